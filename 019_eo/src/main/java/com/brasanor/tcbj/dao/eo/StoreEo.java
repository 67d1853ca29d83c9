/*
 * Maps inherited StdStoreEo fields to table cs_store, with a typed factory.
 */
package com.brasanor.tcbj.dao.eo;

import javax.persistence.Table;

@Table(name = "cs_store")
public class StoreEo extends StdStoreEo {
    public static StoreEo newInstance() {
        return newInstance(StoreEo.class);
    }
}
