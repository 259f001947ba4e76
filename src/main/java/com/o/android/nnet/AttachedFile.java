/*
 * Holds one attached file's lowercase extension and raw bytes for the FormRequest that owns it.
 */
package com.o.android.nnet;

final class AttachedFile {

	final FormRequest owner;

	String type;

	byte[] data;

	AttachedFile(final FormRequest owner) {
		this.owner = owner;
	}

}
