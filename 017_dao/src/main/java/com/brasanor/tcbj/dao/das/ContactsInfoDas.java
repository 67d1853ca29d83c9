package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ContactsInfoEo;

import org.springframework.stereotype.Service;

/**
 * ContactsInfo DAS联系信息
 *
 */
@Service
public class ContactsInfoDas extends AbstractBaseDas<ContactsInfoEo, String> {
}
