// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting): Highlight. The app only clears
// highlights (highlightValues(null)), so this type carries nothing.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
