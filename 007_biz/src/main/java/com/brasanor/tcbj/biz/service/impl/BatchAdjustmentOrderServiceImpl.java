/*
 * Adds, updates, logically removes, loads and pages batch adjustment orders through
 * BatchAdjustmentOrderDas. Writes copy the request DTO onto a fresh entity with DtoHelper before
 * passing it to the data service. Reads copy the entity, or the page rows, back into response
 * DTOs. Paging relies on the data service returning a PageHelper Page, whose paging fields and
 * rows are copied separately.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.BatchAdjustmentOrderReqDto;
import com.brasanor.tcbj.api.dto.response.BatchAdjustmentOrderRespDto;
import com.brasanor.tcbj.biz.service.IBatchAdjustmentOrderService;
import com.brasanor.tcbj.dao.das.BatchAdjustmentOrderDas;
import com.brasanor.tcbj.dao.eo.BatchAdjustmentOrderEo;
import com.brasanor.tcbj.dao.vo.BatchAdjustmentOrderRespVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>          
 * 批次调整单服务实现
 * </p> 
 *
 */
@Service
public class BatchAdjustmentOrderServiceImpl implements IBatchAdjustmentOrderService {
    @Resource
    private BatchAdjustmentOrderDas batchAdjustmentOrderDas;

    @Override
    public Long addBatchAdjustmentOrder(BatchAdjustmentOrderReqDto addReqDto) {
		BatchAdjustmentOrderEo batchAdjustmentOrderEo = new BatchAdjustmentOrderEo();
		DtoHelper.dto2Eo(addReqDto, batchAdjustmentOrderEo);
		
		this.batchAdjustmentOrderDas.insert(batchAdjustmentOrderEo);
		// Returns the id from the same entity object passed to insert, so it reflects any value
		// insert set on it.
		return batchAdjustmentOrderEo.getId();
    }

    @Override
    public void modifyBatchAdjustmentOrder(BatchAdjustmentOrderReqDto modifyReqDto) {
		// Built from the DTO alone, without loading the stored row first, so only what the DTO
		// carries reaches updateSelective.
		BatchAdjustmentOrderEo batchAdjustmentOrderEo = new BatchAdjustmentOrderEo();
		DtoHelper.dto2Eo(modifyReqDto, batchAdjustmentOrderEo);
		this.batchAdjustmentOrderDas.updateSelective(batchAdjustmentOrderEo);
    }

	@Override
    @Transactional(rollbackFor = Exception.class)
	public void removeBatchAdjustmentOrder(String ids, Long instanceId) {
		// Each id is deleted in turn inside one transaction. With "5,x", the delete of 5 runs,
		// then Long.valueOf("x") throws NumberFormatException and the whole removal rolls back.
		String[] removeIds = ids.split(",");
		for (String id:removeIds) {
			this.batchAdjustmentOrderDas.logicDeleteById(Long.valueOf(id));
		}
	}

    @Override
    public BatchAdjustmentOrderRespDto queryById(Long id) {
		BatchAdjustmentOrderEo batchAdjustmentOrderEo = this.batchAdjustmentOrderDas.selectByPrimaryKey(id);
		BatchAdjustmentOrderRespDto batchAdjustmentOrderRespDto = new BatchAdjustmentOrderRespDto();
		DtoHelper.eo2Dto(batchAdjustmentOrderEo,batchAdjustmentOrderRespDto);
        return batchAdjustmentOrderRespDto;
    }


	@Override
	public PageInfo<BatchAdjustmentOrderRespDto> queryByPage(BatchAdjustmentOrderReqDto filter) {
		Page<BatchAdjustmentOrderRespVo> batchAdjustmentOrderRespVos = batchAdjustmentOrderDas.queryByPage(filter);
		PageInfo<BatchAdjustmentOrderRespDto> respDtoPageInfo = new PageInfo<>();
		// Copies paging fields from the Page but leaves out list and navigatepageNums, so the VO
		// rows are not copied into the DTO page.
		CubeBeanUtils.copyProperties(respDtoPageInfo, batchAdjustmentOrderRespVos, "list", "navigatepageNums");
		List<BatchAdjustmentOrderRespVo> batchAdjustmentOrderRespVoList = batchAdjustmentOrderRespVos.getResult();
		// On an empty result the list is never set, so the returned page keeps PageInfo's default
		// list.
		if (CollectionUtils.isNotEmpty(batchAdjustmentOrderRespVoList)) {
			List<BatchAdjustmentOrderRespDto> respDto = Lists.newArrayList();
			CubeBeanUtils.copyCollection(respDto, batchAdjustmentOrderRespVoList, BatchAdjustmentOrderRespDto.class);
			respDtoPageInfo.setList(respDto);
		}
		return	 respDtoPageInfo;
	}
}
