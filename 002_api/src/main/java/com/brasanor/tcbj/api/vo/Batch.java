/*
 * A serializable Lombok @Data holder that pairs a Long id with a batch quantity held as text.
 */
package com.brasanor.tcbj.api.vo;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "Batch")
public class Batch implements Serializable {

    private Long id;

    private String batchQuantity;
}
