/*
 * Puts the chosen template string into the host form's title field; positions at or past the end
 * of the array are ignored.
 */
package com.welratra.wallet.ui.post.view;

final class TemplateSelectHandler implements OnItemSelectListener {
    final PostFormView host;
    final String[] items;

    TemplateSelectHandler(PostFormView host, String[] items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public final void onItemSelected(int position) {
        if (items.length > position) {
            host.titleView.getEdtMsg().setText(items[position]);
        }
    }
}
