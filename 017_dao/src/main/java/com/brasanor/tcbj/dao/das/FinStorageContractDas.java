/*
 * Spring service binding the generic base to FinStorageContractEo with a String key.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.FinStorageContractEo;

import org.springframework.stereotype.Service;

@Service
public class FinStorageContractDas extends AbstractBaseDas<FinStorageContractEo, String> {
}
