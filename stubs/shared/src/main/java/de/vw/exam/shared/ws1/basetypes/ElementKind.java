// Stand-in for the maker's shared element kinds: the kinds that this project and the stand-in server's data use.
package de.vw.exam.shared.ws1.basetypes;

public enum ElementKind {
    PACKAGE, PARAMETER_SET, PARAMETER, MAPPING_VARIABLE, SHORT_NAME
}
