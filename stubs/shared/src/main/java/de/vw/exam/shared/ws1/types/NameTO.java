// Stand-in for the maker's shared transfer type: the name of an element.
package de.vw.exam.shared.ws1.types;

public class NameTO {

    private String value;

    public NameTO(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
