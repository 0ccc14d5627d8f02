/*
 * Holds the single url that the card adapter loads and passes on when a card is tapped.
 */
package app.ixvetec.ui;

public final class ImageItem {
    public String url;

    public ImageItem() {
    }
}
