package com.brasanor.tcbj.biz.dto.express;

import lombok.Data;

import java.io.Serializable;

/**
 * Common part of the price rows of the express templates (one row per area).
 */
@Data
public class ExpressCostCommonDto implements Serializable {
}
