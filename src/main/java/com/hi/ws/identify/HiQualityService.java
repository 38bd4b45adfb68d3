/*
 * Declares the JAX-WS operations of the duplicate detection client, each taking one request object
 * and returning one response object. A job is started from a JobMetaDataSoap that names a data
 * set, and the jobId in the JobSoap returned by startJob is what JobStatusRequest and
 * NextLightGroupResultRequest carry to query that job.
 */
package com.hi.ws.identify;

import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Port type of the duplicate detection service. Every response carries a FailureResponse when the
 * request could not be served.
 */
@WebService(name = "HiQualityService", targetNamespace = "http://www.humaninference.com/HiQualityService/v1")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso(ObjectFactory.class)
public interface HiQualityService {

    /**
     * With BARE parameter style each operation sends its whole request object as the single part
     * named parameters and gets one response object back, so these classes are the SOAP body
     * elements themselves.
     */
    @WebResult(name = "createDataSetResponse", partName = "parameters")
    CreateDataSetResponse createDataSet(@WebParam(name = "createDataSetRequest", partName = "parameters") CreateDataSetRequest request);

    @WebResult(name = "addRecordsResponse", partName = "parameters")
    AddRecordsResponse addRecords(@WebParam(name = "addRecordsRequest", partName = "parameters") AddRecordsRequest request);

    @WebResult(name = "getRecordsResponse", partName = "parameters")
    GetRecordsResponse getRecords(@WebParam(name = "getRecordsRequest", partName = "parameters") GetRecordsRequest request);

    @WebResult(name = "deleteDataSetResponse", partName = "parameters")
    DeleteDataSetResponse deleteDataSet(@WebParam(name = "deleteDataSetRequest", partName = "parameters") DeleteDataSetRequest request);

    @WebResult(name = "determineMetaDataResponse", partName = "parameters")
    DetermineMetaDataResponse determineMetaData(@WebParam(name = "determineMetaDataRequest", partName = "parameters") DetermineMetaDataRequest request);

    /**
     * The JobMetaDataSoap inside supplies dataSetId, threshold and weighted columns; the returned
     * JobSoap holds the jobId that the later job calls take.
     */
    @WebResult(name = "startJobResponse", partName = "parameters")
    StartJobResponse startJob(@WebParam(name = "startJobRequest", partName = "parameters") StartJobRequest request);

    /**
     * Returns the job's JobState in the jobStatus field.
     */
    @WebResult(name = "jobStatusResponse", partName = "parameters")
    JobStatusResponse jobStatus(@WebParam(name = "jobStatusRequest", partName = "parameters") JobStatusRequest request);

    /**
     * Sends the jobId, maxResults and maxPairs as set on the request; the reply lists
     * LightDuplicateGroupSoap groups, each holding DuplicatePairSoap pairs.
     */
    @WebResult(name = "nextLightGroupResultResponse", partName = "parameters")
    NextLightGroupResultResponse nextLightGroupResult(@WebParam(name = "nextLightGroupResultRequest", partName = "parameters") NextLightGroupResultRequest request);

    @WebResult(name = "deleteJobResponse", partName = "parameters")
    DeleteJobResponse deleteJob(@WebParam(name = "deleteJobRequest", partName = "parameters") DeleteJobRequest request);
}
