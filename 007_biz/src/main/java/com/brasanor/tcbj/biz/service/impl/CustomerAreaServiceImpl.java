/*
 * Reads customer area rows, which carry code, parentCode, level, topId and sort, and returns them
 * as a page, a flat list, a set of subtree codes or a nested tree. queryForList builds the flat
 * query scoped by tenant and instance, and querySubCodeAll reuses it. querySubCodeAll then loads
 * the deeper rows under each match's topId and walks them one level at a time through setCode.
 * queryForTree loads the scoped rows and nests them from parent code "0" through getTreeList and
 * getChildArea, which share and consume one map keyed by parent code. setCommon takes tenant and
 * instance from the request, or from the injected context when the request leaves them null.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.api.dto.request.PcpCustomerAreaListReqDto;
import com.brasanor.tcbj.biz.service.ICustomerAreaService;
import com.brasanor.tcbj.dao.das.CustomerAreaDas;
import com.brasanor.tcbj.dao.das.RCustomerRegionDas;
import com.brasanor.tcbj.dao.eo.CustomerAreaEo;
import com.brasanor.tcbj.dao.eo.RCustomerRegionEo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaTreeRespDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.springframework.stereotype.Service;

@Service
public class CustomerAreaServiceImpl implements ICustomerAreaService {

    /**
     * Parent code that marks top-level areas; queryForTree starts the tree at the rows whose
     * parentCode equals this value.
     */
    public static final String DEFAULT_CODE = "0";
    @Resource
    private CustomerAreaDas customerAreaDas;

    @Resource
    private RCustomerRegionDas rCustomerRegionDas;

    /**
     * Supplies the default tenant and instance ids in setCommon when a request does not carry
     * them.
     */
    @Resource
    private IContext context;
    @Override
    public PageInfo<CustomerAreaRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        PcpCustomerAreaListReqDto customerAreaListReqDto = JSON.parseObject(filter, PcpCustomerAreaListReqDto.class);
        CustomerAreaEo customerAreaEo = new CustomerAreaEo();
        CubeBeanUtils.copyProperties(customerAreaEo, customerAreaListReqDto);
        PageInfo<CustomerAreaEo> eoPageInfo = customerAreaDas.selectPage(customerAreaEo, pageNum, pageSize);
        PageInfo<CustomerAreaRespDto> dtoPageInfo = new PageInfo<>();
        // list is skipped because it holds entities of another type and is replaced by dtoList
        // below; navigatepageNums is skipped as well, so it is not carried over.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CustomerAreaRespDto> dtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(dtoList, eoPageInfo.getList(), CustomerAreaRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public CustomerAreaRespDto queryById(Long id) {
        CustomerAreaEo customerAreaEo = customerAreaDas.selectByPrimaryKey(id);
        CustomerAreaRespDto customerAreaRespDto = new CustomerAreaRespDto();
        CubeBeanUtils.copyProperties(customerAreaRespDto, customerAreaEo);
        return customerAreaRespDto;
    }

    @Override
    public List<CustomerAreaRespDto> queryAreaByCustomerId(Long customerId) {
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.eq("customer_id", customerId));
        RCustomerRegionEo selectEo = new RCustomerRegionEo();
        selectEo.setSqlFilters(sqlFilters);
        List<RCustomerRegionEo> customerRegionEos = rCustomerRegionDas.select(selectEo);
        // A customer with no relations returns an empty list at this point, so the IN condition
        // below is never built from an empty list.
        if (CollectionUtils.isEmpty(customerRegionEos)) {
            return Lists.newArrayList();
        }
        // If the same region code appears more than once, it only repeats a value inside the IN
        // list and does not duplicate result rows.
        List<String> regionCodes = customerRegionEos.stream().map(RCustomerRegionEo::getRegionCode).collect(Collectors.toList());
        LambdaQueryWrapper<CustomerAreaEo> wrapper = new LambdaQueryWrapper<>();
        wrapper.in(CustomerAreaEo::getCode, regionCodes);
        wrapper.orderByAsc(CustomerAreaEo::getSort);
        List<CustomerAreaEo>  list = customerAreaDas.getMapper().selectList(wrapper);
        return list.stream().map(item -> item.toDto(CustomerAreaRespDto.class)).collect(Collectors.toList());
    }

    @Override
    public List<CustomerAreaRespDto> queryForList(CustomerAreaListReqDto customerAreaListReqDto) {
        // dto转eo
        CustomerAreaEo customerAreaEo = new CustomerAreaEo();
        // The request fields are copied first, then setCommon overwrites tenant and instance. The
        // eq conditions below therefore use the request values or, when those are null, the
        // context values.
        DtoHelper.dto2Eo(customerAreaListReqDto, customerAreaEo);
        // 公共字段设置
        setCommon(customerAreaEo, customerAreaListReqDto);
        // 构建查询条件
        LambdaQueryWrapper<CustomerAreaEo> queryWrapper = new LambdaQueryWrapper<>();
        // 编码列表
        List<String> codes = customerAreaListReqDto.getCodes();
        // An empty codes or ids list adds no condition. When both are empty, every row of the tenant
        // and instance is returned in sort order. When both are given, they combine with AND.
        queryWrapper.eq(customerAreaEo.getTenantId() != null, CustomerAreaEo::getTenantId, customerAreaEo.getTenantId());
        queryWrapper.eq(customerAreaEo.getInstanceId() != null, CustomerAreaEo::getInstanceId, customerAreaEo.getInstanceId());
        if (CollUtil.isNotEmpty(codes)) {
            queryWrapper.in(CustomerAreaEo::getCode, codes);
        }
        // id列表
        List<Long> ids = customerAreaListReqDto.getIds();
        if (CollUtil.isNotEmpty(ids)) {
            queryWrapper.in(CustomerAreaEo::getId, ids);
        }
        // 排序
        queryWrapper.orderByAsc(CustomerAreaEo::getSort);
        // 查询
        List<CustomerAreaEo> list = customerAreaDas.getMapper().selectList(queryWrapper);
        return list.stream().map(item -> item.toDto(CustomerAreaRespDto.class)).collect(Collectors.toList());
    }

    @Override
    public List<String> querySubCodeAll(CustomerAreaListReqDto customerAreaListReqDto) {
        HashSet<String> codeSet = new HashSet<>();
        List<CustomerAreaRespDto> customerAreaRespDtos =this.queryForList(customerAreaListReqDto);
        for (CustomerAreaRespDto item : customerAreaRespDtos) {
            codeSet.add(item.getCode());
            // Issues one database query per matched area.
            List<CustomerAreaEo> list = this.getCustomerArea(item.getTopId(), item.getLevel());
            // When no deeper rows exist under the same topId, only the area's own code is kept.
            if (CollUtil.isEmpty(list)) {
                continue;
            }
            Integer level = item.getLevel();
            // Grouping by level lets setCode look only at the level directly below the current
            // node.
            Map<Integer, List<CustomerAreaEo>> levelMap = list.stream().collect(Collectors.groupingBy(CustomerAreaEo::getLevel));
            setCode(levelMap, codeSet,level,item.getCode());
        }
        return ListUtil.toList(codeSet);
    }

    @Override
    public List<CustomerAreaTreeRespDto> queryForTree(CustomerAreaTreeReqDto customerAreaTreeReqDto) {
        // 构建查询条件
        CustomerAreaEo customerAreaEo = new CustomerAreaEo();
        setCommon(customerAreaEo, customerAreaTreeReqDto);
        // 查询
        List<CustomerAreaEo> areaList = customerAreaDas.select(customerAreaEo);
        if (CollUtil.isEmpty(areaList)) {
            return ListUtil.empty();
        }
        // 组装树形结构
        return getTreeList(areaList, DEFAULT_CODE);
    }

    /**
     * Sorts all rows by sort, then groups them by parentCode; groupingBy keeps that order inside
     * each group. The group under parentCode becomes the roots. Every row needs a non-null sort
     * and parentCode, because Comparator.comparing and groupingBy throw NullPointerException on
     * null values.
     */
    private List<CustomerAreaTreeRespDto> getTreeList(List<CustomerAreaEo> areaList, String parentCode) {
        // 返回结果
        List<CustomerAreaTreeRespDto> areaTreeRespDtoList = new ArrayList<>();
        // 按父编码分组
        Map<String, List<CustomerAreaEo>> areaMap = areaList.stream().sorted(Comparator.comparing(CustomerAreaEo::getSort)).collect(Collectors.groupingBy(CustomerAreaEo::getParentCode));
        DtoHelper.eoList2DtoList(areaMap.get(parentCode), areaTreeRespDtoList, CustomerAreaTreeRespDto.class);
        // 移除已处理数据
        areaMap.remove(parentCode);
        // 递归获取子数据
        getChildArea(areaTreeRespDtoList, areaMap);
        return areaTreeRespDtoList;
    }

    /**
     * Attaches children depth-first. For each node it takes the group keyed by the node's code,
     * sorts it by sort, converts it and recurses into it. The map is shared and shrinks as groups
     * are used.
     */
    private void getChildArea(List<CustomerAreaTreeRespDto> areaGroupTreeRespDtoList, Map<String, List<CustomerAreaEo>> areaGroupMap) {
        areaGroupTreeRespDtoList.forEach(areaGroupTreeDto -> {
            List<CustomerAreaEo> areaGroupEoList = areaGroupMap.get(areaGroupTreeDto.getCode());
            if (CollectionUtils.isNotEmpty(areaGroupEoList)) {
                List<CustomerAreaTreeRespDto> areaGroupChildrenDtoList = areaGroupEoList.stream().sorted(Comparator.comparing(CustomerAreaEo::getSort)).map(item -> item.toDto(CustomerAreaTreeRespDto.class)).collect(Collectors.toList());
                areaGroupTreeDto.setChildren(areaGroupChildrenDtoList);
                // 移除已处理数据
                areaGroupMap.remove(areaGroupTreeDto.getCode());
                getChildArea(areaGroupChildrenDtoList, areaGroupMap);
            }
        });
    }

    /**
     * The entity wrapper turns the example's dr = 0 and topId into equality conditions. It adds
     * level strictly greater than the given level and sorts by sort, so the starting area itself
     * is excluded.
     */
    private List<CustomerAreaEo> getCustomerArea(Long topId, Integer level) {
        CustomerAreaEo subCustomerAreaEo = new CustomerAreaEo();
        subCustomerAreaEo.setDr(0);
        subCustomerAreaEo.setTopId(topId);
        QueryWrapper queryWrapper = new QueryWrapper(subCustomerAreaEo);
        queryWrapper.gt("level",level);
        queryWrapper.orderByAsc("sort");
        return customerAreaDas.getMapper().selectList(queryWrapper);
    }
    /**
     * ++level changes only the local copy, so the method looks only at the group one level deeper.
     * It adds the rows whose parentCode equals code and recurses with each child's own level and
     * code. A child stored more than one level below its parent is not found.
     */
    private void setCode(Map<Integer, List<CustomerAreaEo>> levelMap, Set<String> codeSet,Integer level,String code){
        if( levelMap.containsKey(++level)){
            List<CustomerAreaEo> customerAreaEos =levelMap.get(level);
            customerAreaEos.forEach((item)->{
                if(Objects.equals(code, item.getParentCode())){
                    codeSet.add(item.getCode());
                    this.setCode(levelMap, codeSet,item.getLevel(),item.getCode());
                }
            });
        }
    }

    /**
     * A value in the request takes precedence; the context value is used only when the request
     * value is null.
     */
    private <DTO extends BaseReqDto> void setCommon(CustomerAreaEo customerAreaEo, DTO dto) {
        customerAreaEo.setTenantId(Objects.nonNull(dto.getTenantId())?dto.getTenantId():context.tenantId());
        customerAreaEo.setInstanceId(Objects.nonNull(dto.getInstanceId())?dto.getInstanceId():context.instanceId());
    }
}
