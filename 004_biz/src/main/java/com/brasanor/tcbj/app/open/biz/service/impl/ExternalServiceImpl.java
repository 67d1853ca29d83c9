/*
 * Replays logged external API calls. Rows from the inbound and outbound request log tables are
 * turned back into Map arguments and passed by reflection to the method named in their sign
 * column, on the ExternalInPutServiceImpl or ExternalOutServiceImpl Spring bean respectively. The
 * job variants take every row whose retrys is above 0, newest first; they log and skip failures,
 * then hand the ids of successful replays to updateRetrysByIds. The by-id variants replay the
 * chosen rows, stop at the first failure by rethrowing it, and leave retrys untouched. The queries
 * run on the "master" data source chosen by @DS.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.tcbj.app.open.biz.service.IExternalService;
import com.brasanor.tcbj.app.open.dao.das.ExternalApiInLogDas;
import com.brasanor.tcbj.app.open.dao.das.ExternalApiRequestLogDas;
import com.brasanor.tcbj.app.open.dao.eo.ExternalApiInLogEo;
import com.brasanor.tcbj.app.open.dao.eo.ExternalApiRequestLogEo;
import com.brasanor.util.SpringBeanUtil;
import com.google.common.collect.Lists;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;

@DS("master")
@Service
public class ExternalServiceImpl implements IExternalService {
    private static final Logger log = LoggerFactory.getLogger(ExternalServiceImpl.class);

    @Resource
    private ExternalApiInLogDas apiInLogDas;
    @Resource
    private ExternalApiRequestLogDas apiRequestLogDas;

    @Override
    public void retryApiInLogJob() {
       List<ExternalApiInLogEo> apiInLogEos = apiInLogDas.filter().gt("retrys", 0).orderByDesc("create_time").list();
       List<Long> ids = retryInLogEo(apiInLogEos, false);
       updateInLogRetrys(ids);
    }

    @Override
    public void retryApiInByIds(List<Long> ids) {
        List<ExternalApiInLogEo> apiInLogEos = apiInLogDas.selectByIds(ids);
        retryInLogEo(apiInLogEos, true);
    }

    @Override
    public void retryApiRequestLogJob() {
        List<ExternalApiRequestLogEo> apiRequestLogEos = apiRequestLogDas.filter().gt("retrys", 0).orderByDesc("create_time").list();
        List<Long> ids = retryRequestLogEo(apiRequestLogEos, false);
        updateRequestLogRetrys(ids);
    }

    @Override
    public void retryApiRequestByIds(List<Long> ids) {
        List<ExternalApiRequestLogEo> apiRequestLogEos = apiRequestLogDas.selectByIds(ids);
        retryRequestLogEo(apiRequestLogEos, true);
    }

    /**
     * Rows with a blank sign or blank requestParam are skipped and not counted as successes. Each
     * other row's JSON param is parsed to a Map, and sendLogId is set to the row id as a string,
     * so the replayed method receives the id of its source log row. Returns the ids whose call
     * finished without an exception; a null or empty input returns null instead of an empty list.
     */
    private List<Long> retryInLogEo(List<ExternalApiInLogEo> apiInLogEos, boolean isThrow) {
        List<Long> ids = Lists.newArrayList();
        if(CollUtil.isEmpty(apiInLogEos)){
            return null;
        }
        for (ExternalApiInLogEo apiInLogEo : apiInLogEos) {
            String sign = apiInLogEo.getSign();
            if (StringUtils.isBlank(sign)) {
                continue;
            }
            String param = apiInLogEo.getRequestParam();
            if (StringUtils.isBlank(param)) {
                continue;
            }
            try{
                Map<String, Object> dto = JSON.parseObject(param, Map.class);
                dto.put("sendLogId", Convert.toStr(apiInLogEo.getId()));
                invokeByMethod(sign, dto, ExternalInPutServiceImpl.class);
                ids.add(apiInLogEo.getId());
            } catch (Exception e){
                // isThrow is true only for the by-id entry points, so a manual retry surfaces the
                // error to its caller, while the jobs continue through the remaining rows.
                if(isThrow){
                    throw e;
                }
                log.error("执行实现类方法异常 methodName:{}",sign);
                log.error("执行实现类方法异常",e);
            }
        }
        return ids;
    }

    /**
     * Same flow and return rules as retryInLogEo, but dispatching to ExternalOutServiceImpl.
     */
    private List<Long> retryRequestLogEo(List<ExternalApiRequestLogEo> apiRequestLogEos, boolean isThrow) {
        List<Long> ids = Lists.newArrayList();
        if (CollUtil.isEmpty(apiRequestLogEos)) {
            return null;
        }
        for (ExternalApiRequestLogEo apiRequestLogEo : apiRequestLogEos) {
            String sign = apiRequestLogEo.getSign();
            if (StringUtils.isBlank(sign)) {
                continue;
            }
            String param = apiRequestLogEo.getRequestParam();
            if (StringUtils.isBlank(param)) {
                continue;
            }
            try{
                Map<String,Object> dto = JSON.parseObject(param,Map.class);
                dto.put("sendLogId", Convert.toStr(apiRequestLogEo.getId()));
                invokeByMethod(sign, dto, ExternalOutServiceImpl.class);
                ids.add(apiRequestLogEo.getId());
            } catch (Exception e){
                if(isThrow){
                    throw e;
                }
                log.error("执行实现类方法异常 methodName:{}",sign);
                log.error("执行实现类方法异常",e);
            }
        }
        return ids;
    }

    /**
     * 通过反射调用实现类方法
     */
    @SneakyThrows
    private void invokeByMethod(String methodName, Map<String, Object> dto, Class<?> clazz) {
        // getDeclaredMethod finds only methods declared directly on clazz, not inherited ones,
        // that take exactly one Map parameter; the method is invoked on the Spring bean of that
        // type. A missing method raises NoSuchMethodException and a failure inside the target
        // raises InvocationTargetException, both rethrown unchecked through @SneakyThrows.
        ApplicationContext applicationContext = SpringBeanUtil.getApplicationContext();
        Method method = clazz.getDeclaredMethod(methodName,Map.class);
        method.invoke(applicationContext.getBean(clazz), dto);
    }

    private void updateInLogRetrys(List<Long> ids){
        apiInLogDas.updateRetrysByIds(ids);
    }

    private void updateRequestLogRetrys(List<Long> ids){
        apiRequestLogDas.updateRetrysByIds(ids);
    }
}
