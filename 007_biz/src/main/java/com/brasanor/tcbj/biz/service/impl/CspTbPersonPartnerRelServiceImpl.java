/*
 * Handles the person–partner relation records. Each write method turns request DTOs into
 * CspTbPersonPartnerRelEo entities with DtoHelper and passes them to CspTbPersonPartnerRelDas, and
 * each read maps the stored entities back into response DTOs. There are two batch insert paths.
 * One hands each entity to insertAsync with a CountDownLatch and then blocks on that latch. The
 * other collects every entity and sends them in a single insertBatch call. The salesman org id
 * lookup goes straight to RCustomerSalesmanMapper.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.CspTbPersonPartnerRelReqDto;
import com.brasanor.tcbj.api.dto.response.CspTbPersonPartnerRelRespDto;
import com.brasanor.tcbj.biz.service.ICspTbPersonPartnerRelService;
import com.brasanor.tcbj.dao.das.CspTbPersonPartnerRelDas;
import com.brasanor.tcbj.dao.eo.CspTbPersonPartnerRelEo;
import com.brasanor.tcbj.dao.mapper.RCustomerSalesmanMapper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CspTbPersonPartnerRelServiceImpl implements ICspTbPersonPartnerRelService {

    @Resource
    private CspTbPersonPartnerRelDas cspTbPersonPartnerRelDas;
    @Resource
    private RCustomerSalesmanMapper rCustomerSalesmanMapper;

    private final Logger logger = LoggerFactory.getLogger(CspTbPersonPartnerRelServiceImpl.class);

    @Override
    public String addCspTbPersonPartnerRel(CspTbPersonPartnerRelReqDto addReqDto) {
        CspTbPersonPartnerRelEo cspTbPersonPartnerRelEo = new CspTbPersonPartnerRelEo();
        DtoHelper.dto2Eo(addReqDto, cspTbPersonPartnerRelEo);
        cspTbPersonPartnerRelDas.insert(cspTbPersonPartnerRelEo);
        return cspTbPersonPartnerRelEo.getRowId();
    }

    @Override
    public void modifyCspTbPersonPartnerRel(CspTbPersonPartnerRelReqDto modifyReqDto) {
        CspTbPersonPartnerRelEo cspTbPersonPartnerRelEo = new CspTbPersonPartnerRelEo();
        DtoHelper.dto2Eo(modifyReqDto, cspTbPersonPartnerRelEo);
        // The entity starts empty, so only the fields DtoHelper copies from the DTO are set when
        // it reaches updateSelective.
        cspTbPersonPartnerRelDas.updateSelective(cspTbPersonPartnerRelEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCspTbPersonPartnerRel(String ids, Long instanceId) {
        // ids is a comma-separated string; for example "12,34" deletes row 12 and then row 34. A
        // blank or non-numeric piece makes Long.valueOf throw, and the transaction then rolls back
        // the deletes already made in this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            cspTbPersonPartnerRelDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CspTbPersonPartnerRelRespDto queryById(Long id) {
        CspTbPersonPartnerRelEo cspTbPersonPartnerRelEo = cspTbPersonPartnerRelDas.selectByPrimaryKey(id);
        CspTbPersonPartnerRelRespDto cspTbPersonPartnerRelRespDto = new CspTbPersonPartnerRelRespDto();
        // A new response DTO is returned in every case that reaches this line, filled with
        // whatever eo2Dto copied from the lookup result.
        DtoHelper.eo2Dto(cspTbPersonPartnerRelEo, cspTbPersonPartnerRelRespDto);
        return cspTbPersonPartnerRelRespDto;
    }

    @Override
    public PageInfo<CspTbPersonPartnerRelRespDto> queryByPage(String filter, Integer pageNum,
                                                              Integer pageSize) {
        // filter is JSON with keys matching CspTbPersonPartnerRelReqDto; the parsed fields become
        // the example entity that selectPage filters on.
        CspTbPersonPartnerRelReqDto cspTbPersonPartnerRelReqDto = JSON.parseObject(filter,
                CspTbPersonPartnerRelReqDto.class);
        CspTbPersonPartnerRelEo cspTbPersonPartnerRelEo = new CspTbPersonPartnerRelEo();
        DtoHelper.dto2Eo(cspTbPersonPartnerRelReqDto, cspTbPersonPartnerRelEo);
        PageInfo<CspTbPersonPartnerRelEo> eoPageInfo = cspTbPersonPartnerRelDas.selectPage(cspTbPersonPartnerRelEo,
                pageNum, pageSize);
        PageInfo<CspTbPersonPartnerRelRespDto> dtoPageInfo = new PageInfo<>();
        // list and navigatepageNums are left out of the copy, so only the paging metadata moves
        // across here and the list is rebuilt from converted DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CspTbPersonPartnerRelRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CspTbPersonPartnerRelRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchAddCspTbPersonPartnerRel(List<CspTbPersonPartnerRelReqDto> addReqDtos) {
        // The latch count equals the number of DTOs, so await returns true only after one
        // count-down per entity handed to insertAsync. An empty list gives a zero count, and await
        // returns at once.
        CountDownLatch countDownLatch = new CountDownLatch(addReqDtos.size());
        for (CspTbPersonPartnerRelReqDto addReqDto : addReqDtos) {
            CspTbPersonPartnerRelEo cspTbPersonPartnerRelEo = new CspTbPersonPartnerRelEo();
            DtoHelper.dto2Eo(addReqDto, cspTbPersonPartnerRelEo);
            cspTbPersonPartnerRelDas.insertAsync(cspTbPersonPartnerRelEo, countDownLatch);
        }
        try {
            // 最多等待30秒让异步插入全部完成，超时则抛出异常
            boolean await = countDownLatch.await(30, TimeUnit.SECONDS);
            if (!await) {
                throw new BizException("超出线程等待时间");
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            // An interruption while waiting is rethrown as BizException, so the caller sees it as
            // a business error.
            throw new BizException(e.getMessage());
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchAdd(List<CspTbPersonPartnerRelReqDto> addReqDtos) {
        // Unlike the latch-based method, this one builds the full entity list first and inserts it
        // with one DAS call on the calling thread.
        List<CspTbPersonPartnerRelEo> cspTbPersonPartnerRelEos = new ArrayList<>();
        for (CspTbPersonPartnerRelReqDto addReqDto : addReqDtos) {
            CspTbPersonPartnerRelEo cspTbPersonPartnerRelEo = new CspTbPersonPartnerRelEo();
            DtoHelper.dto2Eo(addReqDto, cspTbPersonPartnerRelEo);
            cspTbPersonPartnerRelEos.add(cspTbPersonPartnerRelEo);
        }
        cspTbPersonPartnerRelDas.insertBatch(cspTbPersonPartnerRelEos);
    }

    @Override
    public void deleteByMasterOuId(List<String> masterOuIdList) {
        // The list of master OU ids is passed through unchanged; the DAS decides how the matching
        // rows are removed.
        cspTbPersonPartnerRelDas.deleteByMasterOuId(masterOuIdList);
    }

    @Override
    public List<Long> salesManOrgIdbyMasterOuId(String masterOuId) {
        // The org id list comes straight from the mapper for the given master OU id, with no
        // conversion.
        return rCustomerSalesmanMapper.salesManOrgIdbyMasterOuId(masterOuId);
    }

}
