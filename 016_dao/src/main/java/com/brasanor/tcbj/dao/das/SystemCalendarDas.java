/*
 * Spring data-access service for SystemCalendarEo with String keys, built on AbstractBaseDas.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SystemCalendarEo;
import com.brasanor.tcbj.dao.mapper.SystemCalendarMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SystemCalendarDas extends AbstractBaseDas<SystemCalendarEo, String> {

    @Resource
    private SystemCalendarMapper systemCalendarMapper;

}
