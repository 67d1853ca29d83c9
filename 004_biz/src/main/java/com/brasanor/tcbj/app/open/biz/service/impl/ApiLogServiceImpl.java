/*
 * Writes and reads API log rows through ApiLogDas against the "master" datasource. add copies a
 * request DTO into a log entity inside a transaction that rolls back on any exception.
 * addRouteInternalDeal builds a log entry by hand for one in-transit internal trade step, reusing
 * the generic log columns. queryRouteInternalDeal reads those rows back by external number. Both
 * insert methods return the id found on the entity after the insert.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.tcbj.app.open.biz.service.IApiLogService;
import com.brasanor.tcbj.app.open.dao.das.ApiLogDas;
import com.brasanor.tcbj.app.open.dao.eo.ApiLogEo;
import com.brasanor.tcbj.center.openapi.api.dto.request.ApiLogReqDto;
import com.brasanor.tcbj.center.openapi.common.eas.constant.RouteMultiAllotNodeEnum;
import com.brasanor.util.JacksonUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 操作日志接口实现类
 */
@Service
@DS("master")
public class ApiLogServiceImpl implements IApiLogService {

    private static final Logger logger = LoggerFactory.getLogger(ApiLogServiceImpl.class);

    @Resource
    private ApiLogDas apiLogDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long add(ApiLogReqDto reqDto) {
        ApiLogEo apiLogEo = new ApiLogEo();
        DtoHelper.dto2Eo(reqDto, apiLogEo);
        apiLogDas.insert(apiLogEo);
        // The returned id is whatever the insert set on the entity, so it stays null if no key is
        // written back.
        return apiLogEo.getId();
    }

    @Override
    public Long addRouteInternalDeal(String externalNo, RouteMultiAllotNodeEnum nodeEnum, boolean success, String msg) {
        ApiLogEo apiLogEo = new ApiLogEo();
        apiLogEo.setUrl("在途内部交易临时日志");
        // The external number is stored in class_name and the node name in method_name;
        // queryRouteInternalDeal filters on these same columns.
        apiLogEo.setClassName(externalNo);
        apiLogEo.setMethodName(nodeEnum.getName());
        // A success flag of true stores 1 and false stores -1, e.g. a failed node step is logged
        // with status -1.
        apiLogEo.setStatus(success ? 1 : -1);
        apiLogEo.setResult(msg);
        logger.info("新增在途内部交易日志：{}", JacksonUtil.toJson(apiLogEo));
        apiLogDas.insert(apiLogEo);
        return apiLogEo.getId();
    }

    @Override
    public List<ApiLogReqDto> queryRouteInternalDeal(ApiLogReqDto reqDto) {
        logger.info("查询操作日志信息：{}", JacksonUtil.toJson(reqDto));
        // Only rows with dr equal to 0 match. class_name is always compared, even when the
        // request's value is null, while method_name is added only when not blank and status only
        // when not empty. The casts only re-type the chained wrapper.
        List<ApiLogEo> list = ((ExtQueryChainWrapper) (Object) ((ExtQueryChainWrapper) (Object) ((ExtQueryChainWrapper) ((ExtQueryChainWrapper) apiLogDas.filter()
                .eq("dr", 0)).eq("class_name", reqDto.getClassName()))
                .eq(StringUtils.isNotBlank(reqDto.getMethodName()), "method_name", reqDto.getMethodName()))
                .eq(ObjectUtil.isNotEmpty(reqDto.getStatus()), "status", reqDto.getStatus())).list();
        List<ApiLogReqDto> resultList = new ArrayList<>();
        // An empty list is returned when nothing matches, never null.
        if (CollectionUtil.isNotEmpty(list)) {
            DtoHelper.eoList2DtoList(list, resultList, ApiLogReqDto.class);
        }
        return resultList;
    }

}
