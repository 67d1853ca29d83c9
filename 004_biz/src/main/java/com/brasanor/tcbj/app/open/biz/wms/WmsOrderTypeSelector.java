/*
 * Routes storeprocess confirmation handling to an AbstractOrderTypeService by order type. When
 * Spring supplies the bean factory, every bean of that interface is registered under its
 * getOrderTypeCode. selector then validates the incoming type against QimenOrderTypeEnum and looks
 * up the handler by the enum's code.
 */
package com.brasanor.tcbj.app.open.biz.wms;

import cn.hutool.core.collection.CollUtil;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.openapi.common.qimen.constant.QimenOrderTypeEnum;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.stereotype.Service;

@Service
public class WmsOrderTypeSelector
    implements BeanFactoryAware
{
    private final Map<String, AbstractOrderTypeService> serviceMap = new ConcurrentHashMap<>(10);

    public void setBeanFactory(BeanFactory beanFactory)
        throws BeansException
    {
        Optional.of(((ConfigurableListableBeanFactory)beanFactory).getBeansOfType(
                AbstractOrderTypeService.class))
            .filter(CollUtil::isNotEmpty)
            .map(Map::values)
            .ifPresent(beans -> beans.forEach(bean -> {
                // A later bean with the same code overwrites the earlier one in the map.
                AbstractOrderTypeService put = this.serviceMap.put(bean.getOrderTypeCode(), bean);
            }));
    }

    public AbstractOrderTypeService selector(String orderType)
    {
        QimenOrderTypeEnum serviceEnum = Optional.ofNullable(QimenOrderTypeEnum.getEnumByCode(orderType)).orElse(null);
        // An order type unknown to QimenOrderTypeEnum, including null if getEnumByCode returns
        // null for it, is rejected with 无法适配的类型.
        if (Objects.isNull(serviceEnum)) {
            throw new BizException("无法适配的类型");
        }

        // Returns null when the type is known to the enum but no handler bean reports that code.
        return this.serviceMap.get(serviceEnum.getCode());
    }
}
