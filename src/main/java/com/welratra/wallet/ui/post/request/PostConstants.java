/*
 * Empty class; TemplateHandler takes an instance of it as its owner.
 */
package com.welratra.wallet.ui.post.request;

public final class PostConstants {
}
