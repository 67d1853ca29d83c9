/*
 * Looks up a calendar table in which rows are typed C01 or C02 and marked deleted through dr.
 * queryByDate parses a yyyy-MM-dd string and returns the matching row as a DTO, or null.
 * queryBeforeHolidayByDate builds on it. A C02 day is returned as is. For any other day it adds
 * the nearest earlier C01 day and the list of C02 days strictly between the two.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.exceptions.BizException;
import com.brasanor.tcbj.api.dto.response.SystemCalendarRespDto;
import com.brasanor.tcbj.api.enums.citic.SystemCalendarTypeEnum;
import com.brasanor.tcbj.biz.service.ISystemCalendarService;
import com.brasanor.tcbj.dao.das.SystemCalendarDas;
import com.brasanor.tcbj.dao.eo.SystemCalendarEo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 日历表 服务实现类
 * </p>
 */
@Service
public class SystemCalendarServiceImpl implements ISystemCalendarService {
    private static final Logger logger = LoggerFactory.getLogger(SystemCalendarServiceImpl.class);
    /**
     * SimpleDateFormat keeps parse state, and this singleton bean shares one instance across
     * threads, so queryByDate parses inside a block synchronized on it.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    @Resource
    public SystemCalendarDas systemCalendarDas;

    /**
     * 根据日期查询日历
     *
     * @param date 日期 格式:yyyy-MM-dd
     */
    @Override
    public SystemCalendarRespDto queryByDate(String date) {
        logger.info("根据日期查询日历：{}", date);
        Date queryDate = null;
        try {
            synchronized (dateFormat) {
                queryDate = dateFormat.parse(date);
            }
        } catch (Exception e) {
            throw new BizException("-1", "日期格式不正常，应为 yyyy-MM-dd");
        }
        SystemCalendarEo systemCalendarEo = new SystemCalendarEo();
        systemCalendarEo.setDate(queryDate);
        // Looks the row up by date as a query example; no match makes the method return null.
        SystemCalendarEo selectOne = systemCalendarDas.selectOne(systemCalendarEo);
        if(ObjectUtil.isNotEmpty(selectOne)) {
            SystemCalendarRespDto respDto = new SystemCalendarRespDto();
            DtoHelper.eo2Dto(selectOne, respDto);
            return respDto;
        } else {
            return null;
        }
    }

    /**
     * 根据日期查询该日期距前一个工作日之间的节假日集合
     *
     * @param date 日期
     */
    @Override
    public SystemCalendarRespDto queryBeforeHolidayByDate(String date) {
        logger.info("根据日期查询该日期距前一个工作日之间的节假日集合：{}", date);
        SystemCalendarRespDto respDto = queryByDate(date);
        if (ObjectUtil.isEmpty(respDto)) {
            throw new BizException("-1", "找不到该日期日历信息");
        }
        // The stored type is compared to the enum code as a string, so a row with a null type
        // throws NullPointerException here.
        if(SystemCalendarTypeEnum.C02.getCode().equals(respDto.getType().toString())) {
            // 计算日期为节假日类型(C02)直接返回
            return respDto;
        } else {
            // 查询前一个工作日的日期
            LambdaQueryWrapper<SystemCalendarEo> queryWrapper = new LambdaQueryWrapper<>();
            queryWrapper.ne(SystemCalendarEo::getId, respDto.getId());
            // dr "0" keeps only rows that are not logically deleted.
            queryWrapper.eq(SystemCalendarEo::getDr, "0");
            queryWrapper.eq(SystemCalendarEo::getType, SystemCalendarTypeEnum.C01.getCode());
            queryWrapper.lt(SystemCalendarEo::getDate, respDto.getDate());
            // Sorting by date descending and keeping one row picks the nearest earlier C01 day.
            queryWrapper.orderByDesc(SystemCalendarEo::getDate);
            queryWrapper.last("limit 1");
            SystemCalendarEo beforeDate = systemCalendarDas.getOne(queryWrapper);
            // A date with no earlier C01 row in the table cannot be resolved and fails.
            if (ObjectUtil.isEmpty(beforeDate)) {
                throw new BizException("-1", "找不到该日期的上一个工作日");
            }
            respDto.setBeforeDate(beforeDate.getDate());
            respDto.setBeforeDateType(beforeDate.getType());
            // 查询指定日期之间的节假日
            LambdaQueryWrapper<SystemCalendarEo> queryWrapper2 = new LambdaQueryWrapper<>();
            queryWrapper2.eq(SystemCalendarEo::getDr, "0");
            queryWrapper2.eq(SystemCalendarEo::getType, SystemCalendarTypeEnum.C02.getCode());
            // Both bounds are strict, so neither working day is in the list. For a Monday whose
            // previous C01 day is Friday, the list holds Saturday and Sunday if they are C02.
            queryWrapper2.gt(SystemCalendarEo::getDate, beforeDate.getDate());
            queryWrapper2.lt(SystemCalendarEo::getDate, respDto.getDate());
            List<SystemCalendarEo> eoList = systemCalendarDas.list(queryWrapper2);
            // With no holidays in between, holidayList is left unset rather than set to an empty
            // list.
            if (CollectionUtil.isNotEmpty(eoList)) {
                List<Date> dateList = eoList.stream().map(SystemCalendarEo::getDate).collect(Collectors.toList());
                respDto.setHolidayList(dateList);
            }
            return respDto;
        }
    }


}
