/*
 * Extends the BaseMapper for SafeMobileEo and declares nothing more.
 */
package com.brasanor.tcbj.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.center.settlement.dao.eo.SafeMobileEo;

public interface SafeMobileMapper extends BaseMapper<SafeMobileEo>
{

}
