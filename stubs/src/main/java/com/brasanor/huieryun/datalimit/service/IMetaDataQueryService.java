/* Stand-in for the maker's framework: tells whether a table is under data-limit control. */
package com.brasanor.huieryun.datalimit.service;

public interface IMetaDataQueryService {

    boolean isEntityUnderControl(String tableName);
}
