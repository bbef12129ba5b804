// Stand-in for the maker's client utilities: the base of the client's plug-in activators.
package de.vw.exam.client.utilities.util.plugin;

import org.eclipse.ui.plugin.AbstractUIPlugin;

public abstract class AbstractBasicUIPlugin extends AbstractUIPlugin {

    public String getSymbolicName() {
        return getBundle().getSymbolicName();
    }
}
