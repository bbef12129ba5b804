// Stand-in for the maker's shared transfer type: a model element, known to the server by its id.
package de.vw.exam.shared.ws1.base;

public class ModelElementTO {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
