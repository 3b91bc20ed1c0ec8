/*
 * Wraps any payload with a numeric code and a message; Lombok's @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.quatatec.utils.responseinfo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 统一响应
 */
@Data
public class ResponseData<T> {
    @ApiModelProperty(name = "code",value = "响应码")
    private Integer code;
    @ApiModelProperty(name = "message",value = "响应信息")
    private String message;
    @ApiModelProperty(name = "data",value = "数据")
    private T data;
}
