/* Stand-in for the duplicate detection SOAP service: a small working implementation, published by StandInLauncher. */
package com.hi.standin;

import com.hi.ws.identify.AddRecordsRequest;
import com.hi.ws.identify.AddRecordsResponse;
import com.hi.ws.identify.CreateDataSetRequest;
import com.hi.ws.identify.CreateDataSetResponse;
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
import com.hi.ws.identify.FieldMetaDataSoap;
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import javax.jws.WebService;

/**
 * Keeps data sets and their records, and runs jobs in the background that compare every pair of
 * records and group those linked through pairs scoring at least the threshold.
 */
@WebService(endpointInterface = "com.hi.ws.identify.HiQualityService", serviceName = "IdentifyService",
        portName = "IdentifyPort", targetNamespace = "http://www.humaninference.com/HiQualityService/v1")
public class DuplicateDetectionServiceStandIn implements HiQualityService {

    private static final class DataSet {
        final DataSetSoap _soap;
        final Map<String, DataSetRecordSoap> _records = new LinkedHashMap<String, DataSetRecordSoap>();

        DataSet(DataSetSoap soap) {
            _soap = soap;
        }
    }

    private static final class Job {
        final JobSoap _soap;
        volatile JobState _state = JobState.QUEUED;
        volatile List<LightDuplicateGroupSoap> _groups;
        int _nextGroup;

        Job(JobSoap soap) {
            _soap = soap;
        }
    }

    private final AtomicInteger _idCounter = new AtomicInteger();
    private final Map<String, DataSet> _dataSets = new ConcurrentHashMap<String, DataSet>();
    private final Map<String, Job> _jobs = new ConcurrentHashMap<String, Job>();

    @Override
    public CreateDataSetResponse createDataSet(CreateDataSetRequest request) {
        final DataSetSoap dataSet = new DataSetSoap();
        final int id = _idCounter.incrementAndGet();
        dataSet.setDataSetId("dataset-" + id);
        dataSet.setDataSetMetaDataId("metadata-" + id);
        dataSet.setDataSetMetaData(request.getDataSetMetaData());
        _dataSets.put(dataSet.getDataSetId(), new DataSet(dataSet));
        final CreateDataSetResponse response = new CreateDataSetResponse();
        response.setDataSet(dataSet);
        return response;
    }

    @Override
    public AddRecordsResponse addRecords(AddRecordsRequest request) {
        final AddRecordsResponse response = new AddRecordsResponse();
        final DataSet dataSet = find(_dataSets, request.getDataSetId(), response::setFailureResponse);
        if (dataSet != null) {
            synchronized (dataSet) {
                for (DataSetRecordSoap record : request.getDataSetRecord()) {
                    record.setRecordId(String.valueOf(dataSet._records.size() + 1));
                    dataSet._records.put(record.getRecordId(), record);
                }
            }
        }
        return response;
    }

    @Override
    public GetRecordsResponse getRecords(GetRecordsRequest request) {
        final GetRecordsResponse response = new GetRecordsResponse();
        final DataSet dataSet = find(_dataSets, request.getDataSetId(), response::setFailureResponse);
        if (dataSet != null) {
            synchronized (dataSet) {
                for (String recordId : request.getDataSetRecordIds()) {
                    final DataSetRecordSoap record = find(dataSet._records, recordId, response::setFailureResponse);
                    if (record == null) {
                        break;
                    }
                    response.getDataSetRecord().add(record);
                }
            }
        }
        return response;
    }

    @Override
    public DeleteDataSetResponse deleteDataSet(DeleteDataSetRequest request) {
        final DeleteDataSetResponse response = new DeleteDataSetResponse();
        if (find(_dataSets, request.getDataSetId(), response::setFailureResponse) != null) {
            _dataSets.remove(request.getDataSetId());
            _jobs.values().removeIf(job -> job._soap.getDataSetId().equals(request.getDataSetId()));
        }
        return response;
    }

    @Override
    public DetermineMetaDataResponse determineMetaData(DetermineMetaDataRequest request) {
        final DetermineMetaDataResponse response = new DetermineMetaDataResponse();
        final DataSet dataSet = find(_dataSets, request.getDataSetId(), response::setFailureResponse);
        if (dataSet != null) {
            final JobMetaDataSoap jobMetaData = new JobMetaDataSoap();
            jobMetaData.setDataSetId(request.getDataSetId());
            for (FieldMetaDataSoap field : dataSet._soap.getDataSetMetaData().getFields()) {
                final FieldInfoForJobSoap columnInfo = new FieldInfoForJobSoap();
                columnInfo.setFieldName(field.getName());
                columnInfo.setWeight(1);
                jobMetaData.getColumnInfoList().add(columnInfo);
            }
            response.setJobMetaData(jobMetaData);
        }
        return response;
    }

    @Override
    public StartJobResponse startJob(StartJobRequest request) {
        final StartJobResponse response = new StartJobResponse();
        final JobMetaDataSoap jobMetaData = request.getJobMetaData();
        final DataSet dataSet = find(_dataSets, jobMetaData.getDataSetId(), response::setFailureResponse);
        if (dataSet != null) {
            final JobSoap jobSoap = new JobSoap();
            jobSoap.setJobId("job-" + _idCounter.incrementAndGet());
            jobSoap.setDataSetId(jobMetaData.getDataSetId());
            final Job job = new Job(jobSoap);
            _jobs.put(jobSoap.getJobId(), job);
            final List<DataSetRecordSoap> records;
            synchronized (dataSet) {
                records = new ArrayList<DataSetRecordSoap>(dataSet._records.values());
            }
            final Thread worker = new Thread(() -> {
                job._state = JobState.RUNNING;
                job._groups = findGroups(records, jobMetaData);
                job._state = JobState.COMPLETED;
            }, jobSoap.getJobId());
            worker.setDaemon(true);
            worker.start();
            response.setJob(jobSoap);
        }
        return response;
    }

    @Override
    public JobStatusResponse jobStatus(JobStatusRequest request) {
        final JobStatusResponse response = new JobStatusResponse();
        final Job job = find(_jobs, request.getJobId(), response::setFailureResponse);
        if (job != null) {
            response.setJobStatus(job._state);
        }
        return response;
    }

    /**
     * Returns the job's next maxResults groups, each cut to at most maxPairs pairs.
     */
    @Override
    public NextLightGroupResultResponse nextLightGroupResult(NextLightGroupResultRequest request) {
        final NextLightGroupResultResponse response = new NextLightGroupResultResponse();
        final Job job = find(_jobs, request.getJobId(), response::setFailureResponse);
        if (job != null && job._state != JobState.COMPLETED) {
            response.setFailureResponse(failure("Job " + request.getJobId() + " is " + job._state));
        } else if (job != null) {
            synchronized (job) {
                final int end = Math.min(job._groups.size(), job._nextGroup + request.getMaxResults());
                for (LightDuplicateGroupSoap group : job._groups.subList(job._nextGroup, end)) {
                    final LightDuplicateGroupSoap page = new LightDuplicateGroupSoap();
                    page.setGroupId(group.getGroupId());
                    page.setName(group.getName());
                    final List<DuplicatePairSoap> pairs = group.getDuplicatePair();
                    page.getDuplicatePair().addAll(pairs.subList(0, Math.min(pairs.size(), request.getMaxPairs())));
                    response.getDuplicateGroup().add(page);
                }
                job._nextGroup = end;
            }
        }
        return response;
    }

    @Override
    public DeleteJobResponse deleteJob(DeleteJobRequest request) {
        final DeleteJobResponse response = new DeleteJobResponse();
        if (find(_jobs, request.getJobId(), response::setFailureResponse) != null) {
            _jobs.remove(request.getJobId());
        }
        return response;
    }

    /**
     * Looks up a data set, job or record by id; a missing one is reported through the response's
     * failure setter and gives null.
     */
    private static <T> T find(Map<String, T> items, String id, Consumer<FailureResponse> onFailure) {
        final T item = id == null ? null : items.get(id);
        if (item == null) {
            onFailure.accept(failure("No such id: " + id));
        }
        return item;
    }

    private static FailureResponse failure(String message) {
        final FailureResponse failure = new FailureResponse();
        failure.setMessage(message);
        return failure;
    }

    /**
     * Compares every pair of records; records linked through pairs scoring at least the threshold
     * form one group, named in the order of their first record.
     */
    static List<LightDuplicateGroupSoap> findGroups(List<DataSetRecordSoap> records, JobMetaDataSoap jobMetaData) {
        final List<FieldInfoForJobSoap> columns = jobMetaData.getColumnInfoList();
        final List<String[]> values = new ArrayList<String[]>();
        final int[] parent = new int[records.size()];
        for (int i = 0; i < records.size(); i++) {
            parent[i] = i;
            final String[] recordValues = new String[columns.size()];
            for (FieldSoap field : records.get(i).getFields()) {
                recordValues[field.getSeqNoInRecord()] = field.getValue();
            }
            values.add(recordValues);
        }
        final Map<Integer, LightDuplicateGroupSoap> groups = new LinkedHashMap<Integer, LightDuplicateGroupSoap>();
        final List<int[]> pairIndexes = new ArrayList<int[]>();
        final List<DuplicatePairSoap> pairs = new ArrayList<DuplicatePairSoap>();
        for (int i = 0; i < records.size(); i++) {
            for (int j = i + 1; j < records.size(); j++) {
                final int score = score(values.get(i), values.get(j), columns);
                if (score >= jobMetaData.getThreshold()) {
                    final DuplicatePairSoap pair = new DuplicatePairSoap();
                    pair.setDataSetRecordId1(records.get(i).getRecordId());
                    pair.setDataSetRecordId2(records.get(j).getRecordId());
                    pair.setScore(score);
                    pairs.add(pair);
                    pairIndexes.add(new int[] { i, j });
                    parent[root(parent, j)] = root(parent, i);
                }
            }
        }
        for (int p = 0; p < pairs.size(); p++) {
            final LightDuplicateGroupSoap group = groups.computeIfAbsent(root(parent, pairIndexes.get(p)[0]), r -> {
                final LightDuplicateGroupSoap newGroup = new LightDuplicateGroupSoap();
                newGroup.setGroupId(String.valueOf(groups.size() + 1));
                newGroup.setName("Group " + newGroup.getGroupId());
                return newGroup;
            });
            group.getDuplicatePair().add(pairs.get(p));
        }
        return new ArrayList<LightDuplicateGroupSoap>(groups.values());
    }

    private static int root(int[] parent, int i) {
        while (parent[i] != i) {
            i = parent[i];
        }
        return i;
    }

    /**
     * The weighted mean similarity (0 to 100) over the columns with a weight above 0 where not
     * both values are empty; -1 when there is no such column.
     */
    private static int score(String[] values1, String[] values2, List<FieldInfoForJobSoap> columns) {
        double weightedSum = 0;
        int weights = 0;
        for (int c = 0; c < columns.size(); c++) {
            final int weight = columns.get(c).getWeight();
            final String value1 = values1[c] == null ? "" : values1[c].trim().toLowerCase();
            final String value2 = values2[c] == null ? "" : values2[c].trim().toLowerCase();
            if (weight > 0 && !(value1.isEmpty() && value2.isEmpty())) {
                weightedSum += weight * (1 - (double) editDistance(value1, value2)
                        / Math.max(value1.length(), value2.length()));
                weights += weight;
            }
        }
        return weights == 0 ? -1 : (int) Math.round(100 * weightedSum / weights);
    }

    private static int editDistance(String a, String b) {
        int[] previous = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            final int[] current = new int[b.length() + 1];
            current[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                final int substitution = previous[j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1);
                current[j] = Math.min(substitution, Math.min(previous[j], current[j - 1]) + 1);
            }
            previous = current;
        }
        return previous[b.length()];
    }
}
