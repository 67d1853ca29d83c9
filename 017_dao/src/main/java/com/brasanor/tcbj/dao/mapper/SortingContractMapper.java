/*
 * Exposes only the generic BaseMapper operations for SortingContractEo and declares no statements
 * of its own.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.SortingContractEo;

public interface SortingContractMapper extends BaseMapper<SortingContractEo> {
}
