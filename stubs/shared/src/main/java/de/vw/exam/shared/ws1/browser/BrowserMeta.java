// Stand-in for the maker's browser type factory: makes the browser views that this project builds itself.
package de.vw.exam.shared.ws1.browser;

public final class BrowserMeta {

    public static final BrowserMeta FACTORY = new BrowserMeta();

    private BrowserMeta() {
    }

    /**
     * A reference to a short name: a plain browser element, not a ShortnameTO.
     */
    public BrowserElementTO createShortnameRefBrowserTO() {
        return new BrowserElementTO();
    }
}
