/*
 * Collects byte arrays by reference and joins them into one array on demand, keeping a running
 * total so the output is allocated once at the right size.
 */
package com.o.android.nnet;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public final class ByteBuilder {

	/**
	 * Parallel lists: entry i of chunkSizes is how many leading bytes of chunk i are used.
	 */
	private final ArrayList<byte[]> chunks = new ArrayList<byte[]>();

	private final ArrayList<Integer> chunkSizes = new ArrayList<Integer>();

	private int totalLength = 0;

	public final ByteBuilder append(final String str) {
		append(str.getBytes());
		return this;
	}

	public final ByteBuilder append(final byte[] chunk) {
		append(chunk, chunk.length);
		return this;
	}

	/**
	 * Length must be from 1 to chunk.length, so empty chunks are rejected: append(new byte[0])
	 * throws.
	 */
	public final ByteBuilder append(final byte[] chunk, final int length) {
		if(length <= 0 || length > chunk.length) {
			throw new IllegalArgumentException();
		}
		// The array is stored, not copied, so changes made to it before toByteArray show up in the
		// output.
		chunks.add(chunk);
		chunkSizes.add(length);
		totalLength += length;
		return this;
	}

	public final byte[] toByteArray() {
		byte[] a = new byte[totalLength];
		int offset = 0;
		for(int i = 0; i < chunks.size(); i++) {
			byte[] b = chunks.get(i);
			int length = chunkSizes.get(i);
			System.arraycopy(b, 0, a, offset, length);
			offset += length;
		}
		return a;
	}

	@Override
	public final String toString() {
		String s = "";
		try {
			// An encoding failure leaves the result as the empty string.
			s = new String(toByteArray(), 0, totalLength, "UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		return s;
	}

}
