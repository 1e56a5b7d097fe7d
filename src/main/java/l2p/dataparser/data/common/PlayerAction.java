/*
 * Enum with two constants, priv_store and priv_rstore, in declared order.
 */
package l2p.dataparser.data.common;

public enum PlayerAction
{
	priv_store,
	priv_rstore
}
