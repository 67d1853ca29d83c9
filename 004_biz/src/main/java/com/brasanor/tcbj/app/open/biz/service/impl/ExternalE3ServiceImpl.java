/*
 * Implements the E3 document operations by turning request DTOs into maps and passing them to
 * E3BSService.e3Post, with the target system chosen by the caller's enum. Add operations for other
 * in/out documents first fill in a supplier code for the E3BS and E3MY targets. Cancel operations
 * send a map holding only the document number. Service-type codes come from the E3BS config for
 * in/out documents and from the E3BS2 config for purchases. The chosen enum controls only
 * credentials and address.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.tcbj.app.open.biz.config.E3BS2Config;
import com.brasanor.tcbj.app.open.biz.config.E3BSConfig;
import com.brasanor.tcbj.app.open.biz.service.IExternalE3Service;
import com.brasanor.tcbj.center.openapi.api.enums.ExternalSystenEnum;
import com.brasanor.tcbj.center.openapi.common.e3.dto.E3BSOtherAddReqDto;
import com.brasanor.tcbj.center.openapi.common.e3.dto.E3BSPurchaseAddReqDto;
import com.brasanor.tcbj.center.openapi.common.e3.dto.E3BsOtherCancelReqDto;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class ExternalE3ServiceImpl implements IExternalE3Service {

    private static final Logger logger = LoggerFactory.getLogger(ExternalE3ServiceImpl.class);

    /**
     * Supplier code written into ghsdm for the E3BS target; 010001 is used when the property is
     * absent.
     */
    @Value(value = "${e3Supplier.bs:010001}")
    private String bsSupplier;

    /**
     * Supplier code written into ghsdm for the E3MY target; my001 is used when the property is
     * absent.
     */
    @Value(value = "${e3Supplier.my:my001}")
    private String mySupplier;

    @Resource
    private E3BSConfig e3BSConfig;
    @Resource
    private E3BSService e3BSService;
    @Resource
    private E3BS2Config e3BS2Config;

    @Override
    public void otherInAdd(E3BSOtherAddReqDto reqDto, ExternalSystenEnum sysEnum) {
        logger.info("其他入库单新增：{}", JSON.toJSONString(reqDto));
        // Runs before the DTO becomes a map, so the defaulted supplier code is part of the signed
        // data.
        defaultData(reqDto, sysEnum);
        // The service type code comes from e3BSConfig for every target. sysEnum only decides which
        // credentials and address e3Post uses.
        e3BSService.e3Post(e3BSConfig.getQtrkdAdd(), BeanUtil.beanToMap(reqDto), sysEnum);
    }

    @Override
    public void otherInCancel(E3BsOtherCancelReqDto reqDto, ExternalSystenEnum sysEnum) {
        logger.info("其他入库单取消：{}", JSON.toJSONString(reqDto));
        Map<String, Object> map = new HashMap<>();
        // Only the order number is sent, under the key djbh. Other fields of the cancel DTO are
        // ignored.
        map.put("djbh", reqDto.getOrderNo());
        e3BSService.e3Post(e3BSConfig.getQtrkdCancel(), map, sysEnum);
    }

    @Override
    public void otherOutAdd(E3BSOtherAddReqDto reqDto, ExternalSystenEnum sysEnum) {
        logger.info("其他出库单新增：{}", JSON.toJSONString(reqDto));
        defaultData(reqDto, sysEnum);
        e3BSService.e3Post(e3BSConfig.getQtckdAdd(), BeanUtil.beanToMap(reqDto), sysEnum);
    }

    @Override
    public void otherOutCancel(E3BsOtherCancelReqDto reqDto, ExternalSystenEnum sysEnum) {
        logger.info("其他出库单取消：{}", JSON.toJSONString(reqDto));
        Map<String, Object> map = new HashMap<>();
        map.put("djbh", reqDto.getOrderNo());
        e3BSService.e3Post(e3BSConfig.getQtckdCancel(), map, sysEnum);
    }

    @Override
    public void purchaseAdd(E3BSPurchaseAddReqDto reqDto, ExternalSystenEnum sysEnum) {
        logger.info("E3采购入：{}", JSON.toJSONString(reqDto));
        // Uses e3BS2Config's service code whatever sysEnum is, and no supplier default is applied
        // to purchase DTOs.
        e3BSService.e3Post(e3BS2Config.getSpjhdAdd(), BeanUtil.beanToMap(reqDto), sysEnum);
    }

    @Override
    public void purchaseRefund(E3BSPurchaseAddReqDto reqDto, ExternalSystenEnum sysEnum) {
        logger.info("E3采购退：{}", JSON.toJSONString(reqDto));
        // A refund uses the same DTO type as a purchase add and differs only in the service code
        // taken from e3BS2Config.
        e3BSService.e3Post(e3BS2Config.getCktcdAdd(), BeanUtil.beanToMap(reqDto), sysEnum);
    }

    private void defaultData(E3BSOtherAddReqDto reqDto,
                             ExternalSystenEnum sysEnum) {
        logger.info("设置默认值");
        // Targets are compared by code. Only E3BS and E3MY get a supplier; for E3BS2, for example,
        // ghsdm keeps whatever the caller set. A null DTO is skipped.
        if(ObjectUtil.isNotEmpty(reqDto) && sysEnum.getCode().equals(ExternalSystenEnum.E3BS.getCode())) {
            reqDto.setGhsdm(bsSupplier);
        }
        if(ObjectUtil.isNotEmpty(reqDto) && sysEnum.getCode().equals(ExternalSystenEnum.E3MY.getCode())) {
            reqDto.setGhsdm(mySupplier);
        }
    }
}
