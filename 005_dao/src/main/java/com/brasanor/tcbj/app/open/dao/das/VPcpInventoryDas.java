/*
 * An empty class with no annotations, fields or methods.
 */
package com.brasanor.tcbj.app.open.dao.das;

public class VPcpInventoryDas {
}
