/*
 * Uploads caller rows to a remote data set through the HiQuality identify web service, runs a
 * duplicate detection job on it and turns the returned groups back into typed rows. Callers first
 * add rows with addRecords or addRecord, which turn each value into a string by column type and
 * number the lines from a counter shared across calls. executeJob then starts a job from
 * service-derived metadata, polls until the job leaves its running states, pages through the
 * result groups and always deletes the job. Record data for each pair is fetched in one batch per
 * group into the static RecordCache, which close clears together with the remote data set.
 */
package com.hi.contacts.services;

import com.hi.contacts.services.model.ColumnMetaData;
import com.hi.contacts.services.model.DataSetMetaData;
import com.hi.contacts.services.model.DataType;
import com.hi.contacts.services.model.DuplicateDetectionResult;
import com.hi.contacts.services.model.DuplicateGroup;
import com.hi.contacts.services.model.DuplicatePair;
import com.hi.ws.identify.AddRecordsRequest;
import com.hi.ws.identify.AddRecordsResponse;
import com.hi.ws.identify.DataSetRecordSoap;
import com.hi.ws.identify.DataSetSoap;
import com.hi.ws.identify.DeleteDataSetRequest;
import com.hi.ws.identify.DeleteDataSetResponse;
import com.hi.ws.identify.DeleteJobRequest;
import com.hi.ws.identify.DeleteJobResponse;
import com.hi.ws.identify.DetermineMetaDataRequest;
import com.hi.ws.identify.DetermineMetaDataResponse;
import com.hi.ws.identify.DuplicatePairSoap;
import com.hi.ws.identify.FailureResponse;
import com.hi.ws.identify.FieldInfoForJobSoap;
import com.hi.ws.identify.FieldSoap;
import com.hi.ws.identify.GetRecordsRequest;
import com.hi.ws.identify.GetRecordsResponse;
import com.hi.ws.identify.HiQualityService;
import com.hi.ws.identify.JobMetaDataSoap;
import com.hi.ws.identify.JobSoap;
import com.hi.ws.identify.JobState;
import com.hi.ws.identify.JobStatusRequest;
import com.hi.ws.identify.JobStatusResponse;
import com.hi.ws.identify.LightDuplicateGroupSoap;
import com.hi.ws.identify.NextLightGroupResultRequest;
import com.hi.ws.identify.NextLightGroupResultResponse;
import com.hi.ws.identify.StartJobRequest;
import com.hi.ws.identify.StartJobResponse;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.ws.WebServiceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class DuplicateDetectionSessionImpl implements DuplicateDetectionSession {

    private static final Logger logger = LoggerFactory.getLogger(DuplicateDetectionSessionImpl.class);

    /**
     * One pattern serves both directions: convertToString formats outgoing dates with it and
     * convertToObject parses incoming ones, and the trailing z writes and reads a time zone name.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSz";

    /**
     * Limit on the total number of field values sent in one session. It applies across all
     * addRecords calls, not per request.
     */
    private static final int MAX_VALUES = 500000;
    
    /**
     * Counts every value of every record, including records that end up skipped and is never
     * decremented, so once the limit is passed every later record is skipped too.
     */
    private final AtomicInteger _valueCounter;
    /**
     * Reported to the caller in the DuplicateDetectionResult so it can tell how many rows were
     * left out.
     */
    private final AtomicInteger _skippedRecordCounter;
    private final HiQualityService _port;
    private final String _dataSetId;
    private final String _dataSetMetadataId;
    /**
     * Supplies one-based line numbers that continue across addRecords calls; it advances for
     * skipped records as well, so the uploaded line numbers can have gaps.
     */
    private final AtomicInteger _recordIdCounter;
    private final DataSetMetaData _dataSetMetaData;

    public DuplicateDetectionSessionImpl(HiQualityService port, DataSetMetaData dataSetMetaData,
            DataSetSoap dataSet) {
        _port = port;
        _dataSetMetaData = dataSetMetaData;
        _dataSetId = dataSet.getDataSetId();
        _dataSetMetadataId = dataSet.getDataSetMetaDataId();
        _recordIdCounter = new AtomicInteger(0);
        _valueCounter = new AtomicInteger();
        _skippedRecordCounter = new AtomicInteger();
    }

    @Override
    public void addRecords(Collection<Object[]> records) {
        try {
            final AddRecordsRequest request = new AddRecordsRequest();
            request.setDataSetId(_dataSetId);
            final List<DataSetRecordSoap> dataSetRecords = request.getDataSetRecord();
            for (Object[] values : records) {
                final DataSetRecordSoap record = new DataSetRecordSoap();
                record.setOnebasedLineNo(_recordIdCounter.incrementAndGet());
                // Logged before the limit check, so skipped records appear here as well as in the
                // warning below.
                logger.info("addRecord({})", values);
                for (int i = 0; i < values.length; i++) {
                    _valueCounter.incrementAndGet();
                    final FieldSoap fieldSoap = new FieldSoap();
                    fieldSoap.setSeqNoInRecord(i);
                    // A null value leaves the field value unset rather than converting it.
                    if (values[i] != null) {
                        final String stringValue = convertToString(values[i], _dataSetMetaData
                                .getColumnMetaData(i));
                        fieldSoap.setValue(stringValue);
                    }
                    record.getFields().add(fieldSoap);
                }
                // records beyond the total value limit are skipped and counted
                if (_valueCounter.get() <= MAX_VALUES) {
                    dataSetRecords.add(record);
                } else {
                    logger.warn("Value limit of {} reached, skipping values: {}",
                            MAX_VALUES, values);
                    _skippedRecordCounter.incrementAndGet();
                }
            }

            // An empty collection, or one whose records were all skipped, causes no service call.
            if (!dataSetRecords.isEmpty()) {
                final AddRecordsResponse response = _port.addRecords(request);
                final FailureResponse failureResponse = response.getFailureResponse();

                // Any failure reported in the response body is handed to
                // DuplicateDetectionServiceImpl.handleFailureResponse.
                DuplicateDetectionServiceImpl.handleFailureResponse(failureResponse);
            }

        } catch (WebServiceException e) {
            // For a single record the values are rendered with Arrays.toString so the error log
            // shows the row contents instead of an array reference.
            final Object payload;
            if (records.size() == 1) {
                final Object[] values = records.iterator().next();
                payload = Arrays.toString(values);
            } else {
                payload = records;
            }
            // handleException returns the exception to throw, so the throw keeps the compiler
            // aware that this path ends here.
            throw ServiceUtils.handleException(e, payload);
        }
    }

    @Override
    public void addRecord(Object[] values) {
        // A single record is sent as a batch of one, so it gets the same line numbering, limit
        // check and error payload as addRecords.
        addRecords(Arrays.asList(new Object[][] { values }));
    }

    @Override
    public DuplicateDetectionResult executeJob(float threshold) {
        try {
            // create duplicate detection job.
            JobSoap job = createJob(threshold);
            try {
                // wait for the job to finish
                waitForJobToFinish(job);

                // handle result
                return handleResult(job);
            } finally {
                // delete the job, also when waiting or fetching the result failed
                deleteJob(job);
            }
        } catch (WebServiceException e) {
            throw ServiceUtils.handleException(e, threshold);
        }
    }

    /**
     * Called from the finally block in executeJob, so a failure here replaces any exception
     * already thrown by waiting or result handling.
     */
    private void deleteJob(JobSoap job) {
        final String jobId = job.getJobId();
        final DeleteJobRequest request = new DeleteJobRequest();
        request.setJobId(jobId);
        final DeleteJobResponse response = _port.deleteJob(request);
        final FailureResponse failureResponse = response.getFailureResponse();
        DuplicateDetectionServiceImpl.handleFailureResponse(failureResponse);
        logger.info("Deleted Job with id '{}'", jobId);
    }

    /**
     * Collects all duplicate groups by repeating the same request until a page holds fewer than
     * 500 groups. Example: 1,200 groups arrive as pages of 500, 500 and 200; exactly 1,000 groups
     * need a third call that returns an empty page. The identical request is sent every time, so
     * moving on to later groups depends on the service.
     */
    private DuplicateDetectionResult handleResult(JobSoap job) {
        final int maxGroupsPerRequest = 500;
        final NextLightGroupResultRequest nextLightGroupResultRequest = new NextLightGroupResultRequest();
        nextLightGroupResultRequest.setJobId(job.getJobId());
        nextLightGroupResultRequest.setMaxResults(maxGroupsPerRequest);
        // The pair limit is the largest int, so each group arrives with all of its pairs in one
        // page.
        nextLightGroupResultRequest.setMaxPairs(Integer.MAX_VALUE);
        final List<DuplicateGroup> groups = new ArrayList<DuplicateGroup>();
        boolean checkForMore = true;
        while (checkForMore) {
            final NextLightGroupResultResponse result = _port
                    .nextLightGroupResult(nextLightGroupResultRequest);
            DuplicateDetectionServiceImpl.handleFailureResponse(result.getFailureResponse());

            final List<LightDuplicateGroupSoap> resultGroups = result.getDuplicateGroup();

            final int groupsInResponse = resultGroups.size();
            if (groupsInResponse < maxGroupsPerRequest) {
                checkForMore = false;
            }

            for (LightDuplicateGroupSoap group : resultGroups) {
                groups.add(createGroup(group, job.getDataSetId()));
            }
        }

        return new DuplicateDetectionResult(groups, _skippedRecordCounter.get());
    }

    /**
     * Prefetches every record referenced by the group in one batch before building the pairs, so
     * getRecordData normally finds them in RecordCache instead of making one call per record.
     */
    private DuplicateGroup createGroup(LightDuplicateGroupSoap group, String datasetId) {
        logger.info("Handling group '{}' : '{}'", group.getGroupId(), group.getName());

        fetchAndPutAllDataSetRecordsInCache(group, datasetId);

        final List<DuplicatePairSoap> resultPairs = group.getDuplicatePair();
        final List<DuplicatePair> pairs = new ArrayList<DuplicatePair>();

        // The local map lives for this one group only; a record that appears in several pairs is
        // converted to objects once.
        final Map<String, Object[]> recordCache = new HashMap<String, Object[]>();
        for (DuplicatePairSoap pair : resultPairs) {
            pairs.add(createPair(pair, recordCache, datasetId));
        }
        return new DuplicateGroup(group.getName(), pairs);
    }

    private DuplicatePair createPair(DuplicatePairSoap pair, Map<String, Object[]> recordCache,
            String datasetId) {
        logger.info("Handling pair '{}'", pair);
        final String recordId1 = pair.getDataSetRecordId1();
        final String recordId2 = pair.getDataSetRecordId2();

        Object[] recordData1;
        Object[] recordData2;
        try {
            // Both records of a pair go through the same lookup chain, so a record shared between
            // pairs is reused from the local map.
            recordData1 = getRecordData(recordId1, recordCache, datasetId);
            recordData2 = getRecordData(recordId2, recordCache, datasetId);
        } catch (ParseException e) {
            // Conversion failures are rethrown unchecked; service errors pass on as they are.
            throw new IllegalStateException(e);
        }

        // The service score is passed on unchanged as the pair's similarity score.
        final int similarityScore = pair.getScore();
        return new DuplicatePair(recordId1, recordData1, recordId2, recordData2, similarityScore);
    }

    /**
     * Looks a record up first in the per-group map, then in the static RecordCache for the data
     * set, and only then with a single-record getRecords call whose first result is stored in
     * RecordCache. The fields are converted to typed values and the result is stored in the
     * per-group map.
     */
    private Object[] getRecordData(String dataSetRecordId, Map<String, Object[]> recordCache,
            String datasetId) throws ParseException {
        Object[] data = recordCache.get(dataSetRecordId);
        if (data == null) {
            DataSetRecordSoap dataSetRecordSoap = RecordCache.get(datasetId, dataSetRecordId);
            if (dataSetRecordSoap == null) {
                // make a new web service call
                dataSetRecordSoap = makeWebServiceCallAndFetchDataSetRecords(datasetId,
                        new HashSet<String>(Arrays.asList(dataSetRecordId))).get(0);
                RecordCache.put(datasetId, dataSetRecordSoap);
            }

            final List<FieldSoap> fields = dataSetRecordSoap.getFields();
            // The array length is the number of fields the service returned.
            data = new Object[fields.size()];
            int index = 0;
            for (FieldSoap fieldSoap : fields) {
                final String value = fieldSoap.getValue();
                // The column type comes from the field's position in the returned list, while the
                // array slot comes from the field's own sequence number.
                final ColumnMetaData columnMetaData = _dataSetMetaData.getColumnMetaData(index);
                data[fieldSoap.getSeqNoInRecord()] = convertToObject(value, columnMetaData);
                index++;
            }

            recordCache.put(dataSetRecordId, data);
        }
        return data;
    }

    /**
     * Collects the distinct record ids of all pairs in a HashSet, so a record in several pairs is
     * requested only once, and fetches them with one getRecords call.
     */
    private void fetchAndPutAllDataSetRecordsInCache(LightDuplicateGroupSoap group, String datasetId) {
        // Fetch records from the service and put them in the cache.
        Set<String> datasetRecordIds = new HashSet<String>();
        List<DuplicatePairSoap> duplicatePairs = group.getDuplicatePair();
        for (DuplicatePairSoap duplicatePairSoap : duplicatePairs) {
            String dataSetRecordId1 = duplicatePairSoap.getDataSetRecordId1();
            String dataSetRecordId2 = duplicatePairSoap.getDataSetRecordId2();
            datasetRecordIds.add(dataSetRecordId1);
            datasetRecordIds.add(dataSetRecordId2);
        }

        List<DataSetRecordSoap> dataSetRecordSoaps = makeWebServiceCallAndFetchDataSetRecords(
                datasetId, datasetRecordIds);

        // putAll keeps any record already cached under the same id and adds only new ones.
        RecordCache.putAll(datasetId, dataSetRecordSoaps);
    }

    /**
     * Sends one GetRecordsRequest for all given ids and returns the records as the service lists
     * them.
     */
    private List<DataSetRecordSoap> makeWebServiceCallAndFetchDataSetRecords(String datasetId,
            Set<String> dataSetRecordIds) {

        final GetRecordsRequest request = new GetRecordsRequest();
        request.setDataSetId(datasetId);
        request.getDataSetRecordIds().addAll(dataSetRecordIds);

        GetRecordsResponse response = _port.getRecords(request);

        DuplicateDetectionServiceImpl.handleFailureResponse(response.getFailureResponse());
        return response.getDataSetRecord();
    }

    /**
     * Turns a string from the service back into a typed value according to the column type; a null
     * string stays null. Boolean.valueOf yields true only for "true" in any letter case.
     * NumberFormat.parse uses the default locale and returns a Long when the value is whole, else
     * a Double, so "42" gives 42L and "12.5" in an English locale gives 12.5. A malformed number
     * or date raises ParseException.
     */
    protected static Object convertToObject(String value, ColumnMetaData columnMetaData)
            throws ParseException {
        // parse data according to the expected data type
        if (value == null) {
            return null;
        }

        final DataType dataType = columnMetaData.getDataType();
        switch (dataType) {
        case BOOLEAN:
            return Boolean.valueOf(value);
        case NUMBER:
            return NumberFormat.getInstance().parse(value);
        case DATE:
            final SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
            return format.parse(value);
        case STRING:
            return value;
        default:
            return value;
        }
    }

    /**
     * Turns a caller value into the string sent to the service, the reverse of convertToObject.
     * Booleans, strings and any other type use toString.
     */
    protected static String convertToString(Object obj, ColumnMetaData columnMetaData) {
        if (obj == null) {
            return null;
        }

        final DataType dataType = columnMetaData.getDataType();
        switch (dataType) {
        case NUMBER:
            // let's format the number according to the current locale, keeping every fraction digit
            final NumberFormat numberFormat = NumberFormat.getInstance();
            // Without this the default format keeps three fraction digits; here 1234.56789 in an
            // English locale becomes "1,234.56789", grouping separator included, which
            // convertToObject reads back under the same locale.
            numberFormat.setMaximumFractionDigits(Integer.MAX_VALUE);
            return numberFormat.format(obj);
        case DATE:
            // let's format the date according to the expected format
            Date date = (Date) obj;
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
            format.setTimeZone(TimeZone.getDefault());
            return format.format(date);
        default:
            return obj.toString();
        }
    }

    /**
     * Polls the job status until it leaves the queued, running and stopping states: every 2
     * seconds while queued or running, every 0.7 seconds while stopping. Any other state ends the
     * wait; only COMPLETED is logged as success, but executeJob fetches the result in either case.
     * An interrupt only cuts the current sleep short and polling goes on.
     */
    private void waitForJobToFinish(JobSoap job) {
        while (true) {
            final JobStatusRequest request = new JobStatusRequest();
            request.setJobId(job.getJobId());
            JobStatusResponse response = _port.jobStatus(request);
            DuplicateDetectionServiceImpl.handleFailureResponse(response.getFailureResponse());
            final JobState jobStatus = response.getJobStatus();
            if (jobStatus == JobState.RUNNING || jobStatus == JobState.QUEUED) {
                logger.info("Job still running, waiting...");
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    // do nothing
                }
                continue;
            } else if (jobStatus == JobState.STOPPING) {
                logger.info("Job is stopping...");
                try {
                    Thread.sleep(700);
                } catch (InterruptedException e) {
                    // do nothing
                }
                continue;
            } else if (jobStatus == JobState.COMPLETED) {
                logger.info("Job completed!");
            } else {
                logger.warn("Job finished with unexpected state: {}", jobStatus);
            }
            break;
        }
    }

    /**
     * Asks the service to determine job metadata for the uploaded data set, turns off the
     * suggest-anything option, sets the threshold and copies each column's weight before starting
     * the job.
     */
    private JobSoap createJob(float threshold) {
        final DetermineMetaDataRequest request = new DetermineMetaDataRequest();
        request.setDataSetId(_dataSetId);
        request.setDataSetMetaDataId(_dataSetMetadataId);
        final DetermineMetaDataResponse response = _port.determineMetaData(request);

        DuplicateDetectionServiceImpl.handleFailureResponse(response.getFailureResponse());

        final JobMetaDataSoap jobMetadata = response.getJobMetaData();
        jobMetadata.setEnableSuggestAnything(false);
        jobMetadata.setThreshold(threshold);

        final List<FieldInfoForJobSoap> columnInfoList = jobMetadata.getColumnInfoList();
        int index = 0;
        for (FieldInfoForJobSoap fieldInfoForJobSoap : columnInfoList) {
            // Weights are matched to the column info list by position, so the nth entry gets the
            // weight of the nth column in the local metadata.
            final int weight = _dataSetMetaData.getColumnMetaData(index).getWeight();
            fieldInfoForJobSoap.setWeight(weight);
            index++;
        }

        final StartJobRequest startJobRequest = new StartJobRequest();
        startJobRequest.setJobMetaData(jobMetadata);
        final StartJobResponse startJobResponse = _port.startJob(startJobRequest);

        DuplicateDetectionServiceImpl.handleFailureResponse(startJobResponse.getFailureResponse());

        // The returned job carries the id used later for status polling, result paging and
        // deletion.
        final JobSoap job = startJobResponse.getJob();

        logger.info("created job with id " + job.getJobId());

        return job;
    }

    @Override
    public void close() {
        try {
            logger.info("close()");
            final DeleteDataSetRequest request = new DeleteDataSetRequest();
            request.setDataSetId(_dataSetId);
            final DeleteDataSetResponse response = _port.deleteDataSet(request);
            final FailureResponse failureResponse = response.getFailureResponse();
            DuplicateDetectionServiceImpl.handleFailureResponse(failureResponse);
            // RecordCache is keyed by data set id, so this drops every record cached for this
            // session at once.
            RecordCache.remove(_dataSetId);
            logger.info("Deleted DataSet with id '{}'", _dataSetId);
        } catch (WebServiceException e) {
            throw ServiceUtils.handleException(e, _dataSetId);
        }
    }
}
