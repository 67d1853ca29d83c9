/*
 * Data access for gift package info records. It adds a bulk delete by order number to the
 * operations inherited from AbstractBaseDas.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.GiftPackageInfoEo;
import com.brasanor.tcbj.app.open.dao.mapper.GiftPackageInfoMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description 礼包信息
 */
@Service
public class GiftPackageInfoDas extends AbstractBaseDas<GiftPackageInfoEo,String> {

    @Resource
    private GiftPackageInfoMapper giftPackageInfoMapper ;
    /**
     * The whole list of order numbers goes to the mapper in one call. No empty-list check is made
     * here and no count is returned.
     */
    public void deleteByOrderNo(List<String> orderNoList){
        giftPackageInfoMapper.deleteByOrderNo(orderNoList);
    }

}
