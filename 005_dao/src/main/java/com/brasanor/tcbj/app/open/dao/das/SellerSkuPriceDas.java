/*
 * Repository bean for SellerSkuPriceEo keyed by String; all of its data access comes from the
 * inherited AbstractBaseDas.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.SellerSkuPriceEo;

import org.springframework.stereotype.Repository;

@Repository
public class SellerSkuPriceDas extends AbstractBaseDas<SellerSkuPriceEo, String> {

}
