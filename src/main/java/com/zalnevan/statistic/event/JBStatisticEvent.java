package com.zalnevan.statistic.event;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One statistics event as EventFactory2 builds it and EventDao stores it in the "events" table:
 * its id, type (-1 shutdown, 0 active, 1 business, 2 custom), time in milliseconds, name and the
 * JSON params (the column StatisticMigrations adds in version 2).
 */
@Entity(tableName = "events")
public class JBStatisticEvent {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "_id")
    private String eventId;

    @ColumnInfo(name = "type")
    private int type;

    @ColumnInfo(name = "time")
    private long eventTime;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "params")
    private String extra;

    public JBStatisticEvent(@NonNull String eventId, int type, long eventTime, String name, String extra) {
        this.eventId = eventId;
        this.type = type;
        this.eventTime = eventTime;
        this.name = name;
        this.extra = extra;
    }

    @Ignore
    public JBStatisticEvent(@NonNull String eventId, int type, long eventTime, String name) {
        this(eventId, type, eventTime, name, null);
    }

    @NonNull
    public String getEventId() { return eventId; }

    public int getType() { return type; }

    public long getEventTime() { return eventTime; }

    public String getName() { return name; }

    public String getExtra() { return extra; }
}
