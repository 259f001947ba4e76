/*
 * Serializable text label with an integer id; the constructor sets only the text.
 */
package cn.finalteam.galleryfinal.model;

import java.io.Serializable;

public final class Label implements Serializable {
    public int id;
    public String text;

    public Label(String text) {
        this.text = text;
    }
}
