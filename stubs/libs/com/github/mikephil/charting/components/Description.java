// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting): Description, the text a chart draws in its
// bottom right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "Description Label";

    public Description() {
        textSize = 8f;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
