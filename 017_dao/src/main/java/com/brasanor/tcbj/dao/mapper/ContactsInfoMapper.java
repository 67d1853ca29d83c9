/*
 * Data access for ContactsInfoEo, using only inherited BaseMapper operations.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.ContactsInfoEo;

public interface ContactsInfoMapper extends BaseMapper<ContactsInfoEo> {
}
