/*
 * Pages, adds and updates budget items through BudgetItemDas, converting between request DTOs,
 * entities and response DTOs with DtoHelper.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.BudgetItemReqDto;
import com.brasanor.tcbj.api.dto.response.BudgetItemRespDto;
import com.brasanor.tcbj.biz.service.IBudgetItemService;
import com.brasanor.tcbj.dao.das.BudgetItemDas;
import com.brasanor.tcbj.dao.eo.BudgetItemEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>          
 * 预算科目表服务实现
 * </p> 
 *
 */
@Service
public class BudgetItemServiceImpl implements IBudgetItemService {
    @Resource
    private BudgetItemDas budgetItemDas;

    @Override
    public PageInfo<BudgetItemRespDto> queryByPage(BudgetItemReqDto reqDto) {
        BudgetItemEo budgetItemEo = new BudgetItemEo();
        DtoHelper.dto2Eo(reqDto, budgetItemEo);
        // The whole request DTO is copied onto the entity that serves as the filter, while page
        // number and size are passed separately.
        PageInfo<BudgetItemEo> eoPageInfo = budgetItemDas.selectPage(budgetItemEo, reqDto.getPageNum(), reqDto.getPageSize());
        PageInfo<BudgetItemRespDto> dtoPageInfo = new PageInfo<>();
        // Paging fields are copied, but list and navigatepageNums are skipped because the rows
        // must first be converted from entities to DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<BudgetItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, BudgetItemRespDto.class);
        // Unlike the batch adjustment page, the list is always set here, even when it is empty.
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public Long addBudgetItem(BudgetItemReqDto addReqDto) {
		BudgetItemEo budgetItemEo = new BudgetItemEo();
		DtoHelper.dto2Eo(addReqDto, budgetItemEo);
		
		this.budgetItemDas.insert(budgetItemEo);
		return budgetItemEo.getId();
    }

    @Override
    public void modifyBudgetItem(BudgetItemReqDto modifyReqDto) {
		// Built from the DTO alone, with no read of the stored row first.
		BudgetItemEo budgetItemEo = new BudgetItemEo();
		DtoHelper.dto2Eo(modifyReqDto, budgetItemEo);
		this.budgetItemDas.updateSelective(budgetItemEo);
    }
}
