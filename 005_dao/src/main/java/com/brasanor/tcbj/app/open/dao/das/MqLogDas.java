/*
 * Repository bean that takes all data access for MqLogEo records with String keys from
 * AbstractBaseDas; it declares nothing of its own.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.MqLogEo;

import org.springframework.stereotype.Repository;

@Repository
public class MqLogDas extends AbstractBaseDas<MqLogEo, String> {

}
