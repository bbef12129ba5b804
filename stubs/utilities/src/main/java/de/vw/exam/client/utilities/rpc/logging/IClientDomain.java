// Stand-in for the maker's client utilities: the common type of the server's domains.
package de.vw.exam.client.utilities.rpc.logging;

public interface IClientDomain {
}
