// Stand-in for the maker's shared transfer type: only signatures of this project name it.
package de.vw.exam.shared.ws1.properties;

public class RelationPropertiesCTO {
}
