/*
 * Picks the ImportService bean for a business code. ImportTypeEnum maps the code to an instance
 * name, which is looked up in the Spring map of ImportService beans keyed by bean name. A name
 * with no bean raises a BizException.
 */
package com.brasanor.tcbj.module.export.biz.utils;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.module.export.biz.constant.ImportTypeEnum;
import com.brasanor.tcbj.module.export.biz.impl.ImportService;

import java.util.Map;
import java.util.Optional;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class ImportFactory {

    @Resource
    private Map<String, ImportService> importServiceMap;

    public ImportService create(String businessCode) {

        ImportTypeEnum importTypeEnum = ImportTypeEnum.forCode(businessCode);

        return Optional.ofNullable(importServiceMap.get(importTypeEnum.getInstanceName()))
                .orElseThrow(() -> new BizException("当前业务导入配置异常"));
    }

}
