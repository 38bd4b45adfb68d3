package com.hi.ws.identify;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.hi.ws.identify package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.hi.ws.identify
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link LightDuplicateGroupSoap }
     * 
     */
    public LightDuplicateGroupSoap createLightDuplicateGroupSoap() {
        // Every create method returns a new, unshared instance on each call. Nothing is cached, so
        // the caller owns the object and may fill it in freely.
        return new LightDuplicateGroupSoap();
    }

    /**
     * Create an instance of {@link NextPairResultRequest }
     * 
     */
    public NextPairResultRequest createNextPairResultRequest() {
        return new NextPairResultRequest();
    }

    /**
     * Create an instance of {@link FailureResponse }
     * 
     */
    public FailureResponse createFailureResponse() {
        return new FailureResponse();
    }

    /**
     * Create an instance of {@link PageRequestSoap }
     * 
     */
    public PageRequestSoap createPageRequestSoap() {
        return new PageRequestSoap();
    }

    /**
     * Create an instance of {@link DeleteRecordsResponse }
     * 
     */
    public DeleteRecordsResponse createDeleteRecordsResponse() {
        return new DeleteRecordsResponse();
    }

    /**
     * Create an instance of {@link UpdateRecordsResponse }
     * 
     */
    public UpdateRecordsResponse createUpdateRecordsResponse() {
        return new UpdateRecordsResponse();
    }

    /**
     * Create an instance of {@link CreateDataSetRequest }
     * 
     */
    public CreateDataSetRequest createCreateDataSetRequest() {
        return new CreateDataSetRequest();
    }

    /**
     * Create an instance of {@link SimpleGroupResultRequest }
     * 
     */
    public SimpleGroupResultRequest createSimpleGroupResultRequest() {
        return new SimpleGroupResultRequest();
    }

    /**
     * Create an instance of {@link StartJobRequest }
     * 
     */
    public StartJobRequest createStartJobRequest() {
        return new StartJobRequest();
    }

    /**
     * Create an instance of {@link GetRecordsRequest }
     * 
     */
    public GetRecordsRequest createGetRecordsRequest() {
        return new GetRecordsRequest();
    }

    /**
     * Create an instance of {@link SuggestionSoap }
     * 
     */
    public SuggestionSoap createSuggestionSoap() {
        return new SuggestionSoap();
    }

    /**
     * Create an instance of {@link FieldInfoForJobSoap }
     * 
     */
    public FieldInfoForJobSoap createFieldInfoForJobSoap() {
        return new FieldInfoForJobSoap();
    }

    /**
     * Create an instance of {@link JobStatusResponse }
     * 
     */
    public JobStatusResponse createJobStatusResponse() {
        return new JobStatusResponse();
    }

    /**
     * Create an instance of {@link DeleteJobResponse }
     * 
     */
    public DeleteJobResponse createDeleteJobResponse() {
        return new DeleteJobResponse();
    }

    /**
     * Create an instance of {@link GetDataSetMetaDataRequest }
     * 
     */
    public GetDataSetMetaDataRequest createGetDataSetMetaDataRequest() {
        return new GetDataSetMetaDataRequest();
    }

    /**
     * Create an instance of {@link CreateDataSetResponse }
     * 
     */
    public CreateDataSetResponse createCreateDataSetResponse() {
        return new CreateDataSetResponse();
    }

    /**
     * Create an instance of {@link SearchResponse }
     * 
     */
    public SearchResponse createSearchResponse() {
        return new SearchResponse();
    }

    /**
     * Create an instance of {@link NextLightGroupResultResponse }
     * 
     */
    public NextLightGroupResultResponse createNextLightGroupResultResponse() {
        return new NextLightGroupResultResponse();
    }

    /**
     * Create an instance of {@link ResetDuplicatePairPresentedStatusRequest }
     * 
     */
    public ResetDuplicatePairPresentedStatusRequest createResetDuplicatePairPresentedStatusRequest() {
        return new ResetDuplicatePairPresentedStatusRequest();
    }

    /**
     * Create an instance of {@link DeleteRecordsRequest }
     * 
     */
    public DeleteRecordsRequest createDeleteRecordsRequest() {
        return new DeleteRecordsRequest();
    }

    /**
     * Create an instance of {@link FieldMetaDataSoap }
     * 
     */
    public FieldMetaDataSoap createFieldMetaDataSoap() {
        return new FieldMetaDataSoap();
    }

    /**
     * Create an instance of {@link SuggestAnythingFailureEventResponse }
     * 
     */
    public SuggestAnythingFailureEventResponse createSuggestAnythingFailureEventResponse() {
        return new SuggestAnythingFailureEventResponse();
    }

    /**
     * Create an instance of {@link DuplicateGroupSoap }
     * 
     */
    public DuplicateGroupSoap createDuplicateGroupSoap() {
        return new DuplicateGroupSoap();
    }

    /**
     * Create an instance of {@link SuggestionResponse }
     * 
     */
    public SuggestionResponse createSuggestionResponse() {
        return new SuggestionResponse();
    }

    /**
     * Create an instance of {@link SuggestAnythingIndexingJobStatusRequest }
     * 
     */
    public SuggestAnythingIndexingJobStatusRequest createSuggestAnythingIndexingJobStatusRequest() {
        return new SuggestAnythingIndexingJobStatusRequest();
    }

    /**
     * Create an instance of {@link DeleteJobRequest }
     * 
     */
    public DeleteJobRequest createDeleteJobRequest() {
        return new DeleteJobRequest();
    }

    /**
     * Create an instance of {@link SimpleDuplicateGroupSoap }
     * 
     */
    public SimpleDuplicateGroupSoap createSimpleDuplicateGroupSoap() {
        return new SimpleDuplicateGroupSoap();
    }

    /**
     * Create an instance of {@link DetermineMetaDataResponse }
     * 
     */
    public DetermineMetaDataResponse createDetermineMetaDataResponse() {
        return new DetermineMetaDataResponse();
    }

    /**
     * Create an instance of {@link DataSetMetaDataSoap }
     * 
     */
    public DataSetMetaDataSoap createDataSetMetaDataSoap() {
        return new DataSetMetaDataSoap();
    }

    /**
     * Create an instance of {@link AddRecordsResponse }
     * 
     */
    public AddRecordsResponse createAddRecordsResponse() {
        return new AddRecordsResponse();
    }

    /**
     * Create an instance of {@link HeavyDuplicatePairSoap }
     * 
     */
    public HeavyDuplicatePairSoap createHeavyDuplicatePairSoap() {
        return new HeavyDuplicatePairSoap();
    }

    /**
     * Create an instance of {@link GetJobMetaDataResponse }
     * 
     */
    public GetJobMetaDataResponse createGetJobMetaDataResponse() {
        return new GetJobMetaDataResponse();
    }

    /**
     * Create an instance of {@link DetermineMetaDataRequest }
     * 
     */
    public DetermineMetaDataRequest createDetermineMetaDataRequest() {
        return new DetermineMetaDataRequest();
    }

    /**
     * Create an instance of {@link NextGroupResultResponse }
     * 
     */
    public NextGroupResultResponse createNextGroupResultResponse() {
        return new NextGroupResultResponse();
    }

    /**
     * Create an instance of {@link SuggestionAnythingFailureEventSoap }
     * 
     */
    public SuggestionAnythingFailureEventSoap createSuggestionAnythingFailureEventSoap() {
        return new SuggestionAnythingFailureEventSoap();
    }

    /**
     * Create an instance of {@link ResetDuplicateGroupPresentedStatusRequest }
     * 
     */
    public ResetDuplicateGroupPresentedStatusRequest createResetDuplicateGroupPresentedStatusRequest() {
        return new ResetDuplicateGroupPresentedStatusRequest();
    }

    /**
     * Create an instance of {@link PingRequest }
     * 
     */
    public PingRequest createPingRequest() {
        return new PingRequest();
    }

    /**
     * Create an instance of {@link DataSetRecordSoap }
     * 
     */
    public DataSetRecordSoap createDataSetRecordSoap() {
        return new DataSetRecordSoap();
    }

    /**
     * Create an instance of {@link NextPairResultResponse }
     * 
     */
    public NextPairResultResponse createNextPairResultResponse() {
        return new NextPairResultResponse();
    }

    /**
     * Create an instance of {@link StopJobResponse }
     * 
     */
    public StopJobResponse createStopJobResponse() {
        return new StopJobResponse();
    }

    /**
     * Create an instance of {@link JobSoap }
     * 
     */
    public JobSoap createJobSoap() {
        return new JobSoap();
    }

    /**
     * Create an instance of {@link ResetDuplicateGroupPresentedStatusResponse }
     * 
     */
    public ResetDuplicateGroupPresentedStatusResponse createResetDuplicateGroupPresentedStatusResponse() {
        return new ResetDuplicateGroupPresentedStatusResponse();
    }

    /**
     * Create an instance of {@link SuggestionRequest }
     * 
     */
    public SuggestionRequest createSuggestionRequest() {
        return new SuggestionRequest();
    }

    /**
     * Create an instance of {@link DeleteTenantResponse }
     * 
     */
    public DeleteTenantResponse createDeleteTenantResponse() {
        return new DeleteTenantResponse();
    }

    /**
     * Create an instance of {@link SearchRequest }
     * 
     */
    public SearchRequest createSearchRequest() {
        return new SearchRequest();
    }

    /**
     * Create an instance of {@link SuggestAnythingFailureEventRequest }
     * 
     */
    public SuggestAnythingFailureEventRequest createSuggestAnythingFailureEventRequest() {
        return new SuggestAnythingFailureEventRequest();
    }

    /**
     * Create an instance of {@link ResetDuplicatePairPresentedStatusResponse }
     * 
     */
    public ResetDuplicatePairPresentedStatusResponse createResetDuplicatePairPresentedStatusResponse() {
        return new ResetDuplicatePairPresentedStatusResponse();
    }

    /**
     * Create an instance of {@link UpdateRecordsRequest }
     * 
     */
    public UpdateRecordsRequest createUpdateRecordsRequest() {
        return new UpdateRecordsRequest();
    }

    /**
     * Create an instance of {@link NextLightGroupResultRequest }
     * 
     */
    public NextLightGroupResultRequest createNextLightGroupResultRequest() {
        return new NextLightGroupResultRequest();
    }

    /**
     * Create an instance of {@link SimpleGroupResultResponse }
     * 
     */
    public SimpleGroupResultResponse createSimpleGroupResultResponse() {
        return new SimpleGroupResultResponse();
    }

    /**
     * Create an instance of {@link PingResponse }
     * 
     */
    public PingResponse createPingResponse() {
        return new PingResponse();
    }

    /**
     * Create an instance of {@link JobStatusRequest }
     * 
     */
    public JobStatusRequest createJobStatusRequest() {
        return new JobStatusRequest();
    }

    /**
     * Create an instance of {@link AddRecordsRequest }
     * 
     */
    public AddRecordsRequest createAddRecordsRequest() {
        return new AddRecordsRequest();
    }

    /**
     * Create an instance of {@link GetRecordsResponse }
     * 
     */
    public GetRecordsResponse createGetRecordsResponse() {
        return new GetRecordsResponse();
    }

    /**
     * Create an instance of {@link SearchSoap }
     * 
     */
    public SearchSoap createSearchSoap() {
        return new SearchSoap();
    }

    /**
     * Create an instance of {@link SuggestAnythingIndexingJobStatusResponse }
     * 
     */
    public SuggestAnythingIndexingJobStatusResponse createSuggestAnythingIndexingJobStatusResponse() {
        return new SuggestAnythingIndexingJobStatusResponse();
    }

    /**
     * Create an instance of {@link GetDataSetMetaDataResponse }
     * 
     */
    public GetDataSetMetaDataResponse createGetDataSetMetaDataResponse() {
        return new GetDataSetMetaDataResponse();
    }

    /**
     * Create an instance of {@link SuccessResponse }
     * 
     */
    public SuccessResponse createSuccessResponse() {
        return new SuccessResponse();
    }

    /**
     * Create an instance of {@link StartJobResponse }
     * 
     */
    public StartJobResponse createStartJobResponse() {
        return new StartJobResponse();
    }

    /**
     * Create an instance of {@link StopJobRequest }
     * 
     */
    public StopJobRequest createStopJobRequest() {
        return new StopJobRequest();
    }

    /**
     * Create an instance of {@link GetJobMetaDataRequest }
     * 
     */
    public GetJobMetaDataRequest createGetJobMetaDataRequest() {
        return new GetJobMetaDataRequest();
    }

    /**
     * Create an instance of {@link FieldSoap }
     * 
     */
    public FieldSoap createFieldSoap() {
        return new FieldSoap();
    }

    /**
     * Create an instance of {@link DuplicatePairSoap }
     * 
     */
    public DuplicatePairSoap createDuplicatePairSoap() {
        return new DuplicatePairSoap();
    }

    /**
     * Create an instance of {@link SimilarityScore }
     * 
     */
    public SimilarityScore createSimilarityScore() {
        return new SimilarityScore();
    }

    /**
     * Create an instance of {@link DataSetSoap }
     * 
     */
    public DataSetSoap createDataSetSoap() {
        return new DataSetSoap();
    }

    /**
     * Create an instance of {@link DeleteTenantRequest }
     * 
     */
    public DeleteTenantRequest createDeleteTenantRequest() {
        return new DeleteTenantRequest();
    }

    /**
     * Create an instance of {@link JobMetaDataSoap }
     * 
     */
    public JobMetaDataSoap createJobMetaDataSoap() {
        return new JobMetaDataSoap();
    }

    /**
     * Create an instance of {@link FieldLinkage }
     * 
     */
    public FieldLinkage createFieldLinkage() {
        return new FieldLinkage();
    }

    /**
     * Create an instance of {@link NextGroupResultRequest }
     * 
     */
    public NextGroupResultRequest createNextGroupResultRequest() {
        return new NextGroupResultRequest();
    }

    /**
     * Create an instance of {@link DeleteDataSetResponse }
     * 
     */
    public DeleteDataSetResponse createDeleteDataSetResponse() {
        return new DeleteDataSetResponse();
    }

    /**
     * Create an instance of {@link DeleteDataSetRequest }
     * 
     */
    public DeleteDataSetRequest createDeleteDataSetRequest() {
        return new DeleteDataSetRequest();
    }

}
