// Stand-in for the maker's name helper: copies a name so that the copy can change on its own.
package de.vw.exam.shared.ws1.types.devel;

import de.vw.exam.shared.ws1.types.NameTO;

public final class NameUtil {

    private NameUtil() {
    }

    public static NameTO copy(NameTO name) {
        return name == null ? null : new NameTO(name.getValue());
    }
}
