/*
 * Looks up user ids by name through UserDas and builds organisation info DTOs for a list of
 * organisation ids. queryOrgInfoByOrgId reads the organisation rows first, then the info rows that
 * share their codes. It copies each info row into a DTO and adds the owning organisation's id and
 * a string form of the business term type.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.response.OrganizationInfoExtTemporaryDto;
import com.brasanor.tcbj.biz.service.IUserExtV2Service;
import com.brasanor.tcbj.dao.das.UserDas;
import com.brasanor.tcbj.dao.eo.OrganizationEo;
import com.brasanor.tcbj.dao.eo.OrganizationInfoEo;
import com.brasanor.tcbj.dao.mapper.OrganizationInfoMapper;
import com.brasanor.tcbj.dao.mapper.OrganizationMapper;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 *  用户服务实现类
 * </p>
 *
 */
@Service
public class UserExtV2ServiceImpl implements IUserExtV2Service {

    @Resource
    private UserDas userDas;

    @Resource
    private OrganizationMapper organizationMapper;
    @Resource
    private OrganizationInfoMapper organizationInfoMapper;


    @Override
    public List<Long> queryUserByName(String name) {
        return userDas.queryUserByName(name);
    }

    @Override
    public List<OrganizationInfoExtTemporaryDto> queryOrgInfoByOrgId(List<Long> orgIdList){
        QueryWrapper<OrganizationEo> orgEo = new QueryWrapper<>();
        orgEo.in("id", orgIdList);
        orgEo.eq("dr", 0);
        // Later steps join organisations to info rows by code, not by id.
        List<OrganizationEo> organizationEos = organizationMapper.selectList(orgEo);
        // An empty result at either lookup gives a new empty list, never null.
        if (CollectionUtils.isEmpty(organizationEos)) {
            return Lists.newArrayList();
        }
        // Collectors.toMap throws IllegalStateException if two matched organisations share a code.
        Map<String, OrganizationEo> orgMap = organizationEos.stream().collect(Collectors.toMap(OrganizationEo::getCode, Function.identity()));
        // distinct is needed because organisations sharing a code would otherwise repeat it in the
        // IN list.
        List<String> orgCodeList = organizationEos.stream().map(OrganizationEo::getCode).distinct().collect(Collectors.toList());
        QueryWrapper<OrganizationInfoEo> orgInfoEo = new QueryWrapper<>();
        orgInfoEo.in("org_code", orgCodeList);
        orgInfoEo.eq("dr", 0);
        List<OrganizationInfoEo> orgInfoList = organizationInfoMapper.selectList(orgInfoEo);
        if (CollectionUtils.isEmpty(orgInfoList)) {
            return Lists.newArrayList();
        }
        // Info rows keyed by id, so each DTO can find its source entity; this works only because
        // the copy carries id into the DTO.
        Map<Long, OrganizationInfoEo> orgInfoMap = orgInfoList.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity()));

        List<OrganizationInfoExtTemporaryDto> dtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(dtoList, orgInfoList, OrganizationInfoExtTemporaryDto.class);
        for (OrganizationInfoExtTemporaryDto infoExtDto : dtoList) {
            // A DTO whose orgCode matches no fetched organisation keeps its orgId as copied.
            if(!orgMap.isEmpty() && orgMap.containsKey(infoExtDto.getOrgCode())) {
                infoExtDto.setOrgId(orgMap.get(infoExtDto.getOrgCode()).getId());
            }
            OrganizationInfoEo infoEo = orgInfoMap.get(infoExtDto.getId());
            // The term type is set as its string form, e.g. 2 becomes "2"; when empty, the DTO
            // keeps the value from the copy.
            if (ObjectUtils.isNotEmpty(infoEo.getBusinessTermType())) {
                infoExtDto.setBusinessTermType(String.valueOf(infoEo.getBusinessTermType()));
            }
        }

        return dtoList;
    }

}
