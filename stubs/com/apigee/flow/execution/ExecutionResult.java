// Stand-in for Apigee's ExecutionResult.
package com.apigee.flow.execution;

public enum ExecutionResult {
    SUCCESS, ABORT
}
