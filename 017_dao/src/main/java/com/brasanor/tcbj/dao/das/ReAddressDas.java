package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.AddressEo;

import org.springframework.stereotype.Service;

/**
 * Inherits the base data access for AddressEo with a String key and adds no queries.
 */
@Service
public class ReAddressDas extends AbstractBaseDas<AddressEo,String>{

}
