/*
 * Inherits every data-access method from BaseMapper, typed to ControlInventoryAreaEo, and declares
 * none of its own.
 */
package com.brasanor.tcbj.center.control.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.control.dao.eo.ControlInventoryAreaEo;

public interface ControlInventoryAreaMapper extends BaseMapper<ControlInventoryAreaEo> {


}
