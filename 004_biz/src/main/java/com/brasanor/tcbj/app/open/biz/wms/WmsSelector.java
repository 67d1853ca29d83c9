/*
 * Picks the IWmsService implementation for a request and fills in routing fields on the request
 * before returning the service. Implementations are registered by getType when the bean factory is
 * set. selector resolves the WMS relevance from the request's system code or, failing that, from
 * the warehouse's configuration row. It then maps that value to ExternalWmsServiceEnum, and for
 * the Qimen WMS it stamps the customer id and owner code onto the request. The chosen service is
 * looked up by the enum's service code.
 */
package com.brasanor.tcbj.app.open.biz.wms;

import cn.hutool.core.collection.CollUtil;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.app.open.dao.das.WarehouseWmsDas;
import com.brasanor.tcbj.app.open.dao.eo.WarehouseWmsEo;
import com.brasanor.tcbj.center.openapi.common.wms.WmsBaseDto;
import com.brasanor.tcbj.center.openapi.common.wms.enums.ExternalWmsServiceEnum;
import com.brasanor.tcbj.openapi.qimen.weizhi.common.QimenPropertiesConfig;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.stereotype.Service;

@Service
public class WmsSelector
    implements BeanFactoryAware
{
    private final Map<String, IWmsService> serviceMap = new ConcurrentHashMap<>(10);

    @Resource
    private WarehouseWmsDas warehouseWmsDas;

    @Resource
    private QimenPropertiesConfig qimenPropertiesConfig;

    public void setBeanFactory(BeanFactory beanFactory)
        throws BeansException
    {
        Optional.of(((ConfigurableListableBeanFactory)beanFactory).getBeansOfType(IWmsService.class))
            .filter(CollUtil::isNotEmpty)
            .map(Map::values)
            .ifPresent(beans -> beans.forEach(bean -> {
                IWmsService put = this.serviceMap.put(bean.getType(), bean);
            }));
    }

    public IWmsService selector(WmsBaseDto baseDto)
    {
        //定义系统类别
        baseDto.setWmsRelevance(Optional.ofNullable(baseDto.getSystemCode()).orElseGet(
            () -> Optional.ofNullable(this.warehouseWmsDas.filter(true).eq("warehouse_code",
                    baseDto.getWarehouseCode()).one()).map(WarehouseWmsEo::getWmsRelevance)
                .orElseThrow(() -> new BizException("仓库未配置!"))));

        //判断适配类型
        ExternalWmsServiceEnum serviceEnum =
            Optional.ofNullable(ExternalWmsServiceEnum.getByCode(Optional.ofNullable(baseDto.getSystemCode()).orElse(baseDto.getWmsRelevance())))
                .orElseThrow(() -> new BizException("无法适配的系统"));

        if (serviceEnum == ExternalWmsServiceEnum.QIMEN_WMS) {
            // Qimen settings are looked up by wmsRelevance, which equals the system code itself
            // when one was given.
            QimenPropertiesConfig.Properties properties = this.qimenPropertiesConfig.findByPcpChannel(baseDto.getWmsRelevance());
            baseDto.setCustomerId(properties.getQimenCustomerId());
            baseDto.setOwnerCode("TCBJ");
        }

        // Null when no registered bean has this service code.
        return this.serviceMap.get(serviceEnum.getServiceCode());
    }
}
