package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ShopEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 店铺信息表 Dao服务类
 * </p>
 *
 */
@Service
public class ShopDas extends AbstractBaseDas<ShopEo,String> {

}
