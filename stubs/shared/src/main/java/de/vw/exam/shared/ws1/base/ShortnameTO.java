// Stand-in for the maker's shared transfer type: the browser view of a short name.
package de.vw.exam.shared.ws1.base;

import de.vw.exam.shared.ws1.browser.BrowserElementTO;

public class ShortnameTO extends BrowserElementTO {
}
