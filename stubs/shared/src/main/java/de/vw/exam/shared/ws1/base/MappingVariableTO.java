// Stand-in for the maker's shared transfer type: a model element of its own kind.
package de.vw.exam.shared.ws1.base;

public class MappingVariableTO extends ModelElementTO {
}
