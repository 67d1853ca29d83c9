/*
 * Storage-charge apportion API that runs each apportion call under a named distributed lock taken
 * from the lock service. Manual apportion locks per bill id, and automatic apportion locks per id
 * list or per serialised request, each releasing the lock in a finally block. The pull-status
 * update logs the request and logs any failure before rethrowing it.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IStorageChargeApportionApi;
import com.brasanor.tcbj.api.dto.request.StorageChargeApportionReqDto;
import com.brasanor.tcbj.api.dto.request.UpdatePullStatusReqDto;
import com.brasanor.tcbj.biz.service.ISapPullRateLimitService;
import com.brasanor.tcbj.biz.service.IStorageChargeApportionService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 仓储费分摊表 服务实现
 * </p>
 *
 */
@Service
public class StorageChargeApportionApiImpl implements IStorageChargeApportionApi {

	private static final Logger log = LoggerFactory.getLogger(StorageChargeApportionApiImpl.class);
	@Resource
	private IStorageChargeApportionService storageChargeApportionService;

	@Resource
	private ISapPullRateLimitService sapPullRateLimitService;

	@Autowired
	ILockService lockService;

	/**
	 * The mutex key is the bill id turned into text, so two calls for the same bill wait for each
	 * other while different bills run in parallel. A null id becomes the key "null".
	 */
	@Override
	public RestResponse<Void> storageChargeApportion(StorageChargeApportionReqDto storageChargeApportionReqDto) {
		// 按分摊单id加分布式锁
		Mutex mutex = lockService.lock("StorageChargeApportionApiImpl#storageChargeApportion",
				storageChargeApportionReqDto.getId()+"", 600, 605, TimeUnit.SECONDS);
        try {
            storageChargeApportionService.storageChargeApportion(storageChargeApportionReqDto);
        } finally {
            // Unlocking in finally frees the key even when apportioning throws, so a failed run
            // does not keep later calls for the same id waiting on it.
            lockService.unlock(mutex);
        }
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> autoApportion(StorageChargeApportionReqDto storageChargeApportionReqDto) {
    // The key is the ids' toString text, which for a java.util List of 1 and 2 is "[1, 2]". With
    // null or empty ids, the whole request is serialised to JSON, so only identical requests share
    // a lock.
    String lockKey =
        storageChargeApportionReqDto.getIds() != null
                && !storageChargeApportionReqDto.getIds().isEmpty() ?
                storageChargeApportionReqDto.getIds().toString() :
                JSON.toJSONString(storageChargeApportionReqDto);
    Mutex mutex = lockService.lock("StorageChargeApportionApiImpl#autoApportion", lockKey, 600, 605, TimeUnit.SECONDS);
    try {
      storageChargeApportionService.autoApportion(storageChargeApportionReqDto);
    } finally {
      lockService.unlock(mutex);
    }
    return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> updatePullStatus(UpdatePullStatusReqDto updatePullStatusReqDto) {
		log.info("开始更新可拉单状态：businessType={}, businessOrderNo={}, sapDocumentNo={}",
				updatePullStatusReqDto.getBusinessType(),
				updatePullStatusReqDto.getBusinessOrderNo(),
				updatePullStatusReqDto.getSapDocumentNo());
		try {
			// Wraps the SAP document number in a one-element list; a null number still produces
			// one null entry.
			List<String> documentNos = new ArrayList<>();
			documentNos.add(updatePullStatusReqDto.getSapDocumentNo());
		} catch (Exception e) {
			log.error("更新可拉单状态失败：businessType={}, businessOrderNo={}, error={}",
					updatePullStatusReqDto.getBusinessType(),
					updatePullStatusReqDto.getBusinessOrderNo(),
					e.getMessage(), e);
			// Rethrowing after logging keeps the failure visible to the caller instead of
			// reporting success.
			throw e;
		}
		return RestResponse.VOID;
	}

}
