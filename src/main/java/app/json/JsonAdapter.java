/*
 * Dispatches on a fixed integer to act as one of several small helpers: a JSON reader that fills
 * builders for build info, named frame groups and modules, a serializer that turns a model, crash
 * report or metric into bytes, a task continuation returning a fixed code, and a success
 * continuation returning a finished null task. Each method switches on the same field, so a type
 * chosen for one role falls to that method's default branch in the others. parse also creates its
 * own type-4 instance to read nested frame arrays.
 */
package app.json;

import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.messaging.p_2;
import com.google.firebase.messaging.v;

import app.tasks2.SuccessContinuation;

import app.compat.ObjectAdapter;

import app.tasks2.Task;
import app.tasks2.TaskContinuation;

import app.tasks2.TaskImpl;

import model.TextConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;

import perf.PerfMetric;

import configs.ExperimentConfig;

import config.EventDataWrapper;

import encoders.ReportEncoder;
import encoders.StackFrameBuilder;

import crash.CrashReport;

import mapping.ValueMapper;

import logging.LogTags;

import async.TaskFactory;

import encoders.BuildInfoBuilder;

public final class JsonAdapter implements JsonParser,ValueMapper, TaskContinuation, SuccessContinuation {
  // Selects which parsing, mapping or continuation behaviour this instance performs.
  public final int type;

  public JsonAdapter(int type) {
    this.type = type;
  }

  /**
   * Reads one JSON value from the reader's current position; types 1 to 3 consume a whole object
   * here, while type 0, type 4 and all other types hand the reader to JsonUtil.
   */
  @Override public final  Object parse(JsonReader jsonReader) throws IOException {
    switch (this.type) {
      case 0:
        return JsonUtil.parseSeries(jsonReader);
      case 1:
        BuildInfoBuilder buildInfoBuilder = new BuildInfoBuilder(12);
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
          String nextName = jsonReader.nextName();
          // Calling getClass turns a null name into a NullPointerException before the hash lookup.
          nextName.getClass();
          // 65535 is the char form of -1 and matches no branch below, so unknown names fall to
          // skipValue; the hash switch only narrows the candidates and equals confirms them, so a
          // different name with the same hash is still skipped.
          char key = 65535;
          switch (nextName.hashCode()) {
            case -609862170:
              if (nextName.equals("libraryName")) {
                key = 0;
                break;
              }
              break;
            case 3002454:
              if (nextName.equals("arch")) {
                key = 1;
                break;
              }
              break;
            case 230943785:
              if (nextName.equals("buildId")) {
                key = 2;
                break;
              }
              break;
          }
          // Example: {"arch":"x","extra":1} sets arch to "x", skips extra, and leaves libraryName
          // and buildId untouched by this loop.
          if (key == 0) {
            String value = jsonReader.nextString();
            if (value == null) {
              throw new NullPointerException("Null libraryName");
            }
            buildInfoBuilder.libraryName = value;
          } else if (key == 1) {
            String value = jsonReader.nextString();
            if (value == null) {
              throw new NullPointerException("Null arch");
            }
            buildInfoBuilder.arch = value;
          } else if (key != 2) {
            jsonReader.skipValue();
          } else {
            String value = jsonReader.nextString();
            if (value == null) {
              throw new NullPointerException("Null buildId");
            }
            buildInfoBuilder.buildId = value;
          }
        }
        // endObject must follow the loop so the reader sits after this object when the caller
        // continues.
        jsonReader.endObject();
        return buildInfoBuilder.build();
      case 2:
        StackFrameBuilder frameBuilder = new StackFrameBuilder(null);
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
          String nextName = jsonReader.nextName();
          nextName.getClass();
          char key = 65535;
          int hash = nextName.hashCode();
          // Same hash-then-equals lookup as type 1, written as nested ifs: name maps to 2, frames
          // to 0 and importance to 1.
          if (hash != 3373707) {
            if (hash != -1266514778) {
              if (hash == 2125650548 && nextName.equals("importance")) {
                key = 1;
              }
            } else if (nextName.equals("frames")) {
              key = 0;
            }
          } else if (nextName.equals("name")) {
            key = 2;
          }
          if (key == 0) {
            // Each element of the frames array is read by a type-4 adapter, which parses it with
            // JsonUtil.parseFrame.
            frameBuilder.frames = JsonUtil.parseArray(jsonReader, new JsonAdapter(4));
          } else if (key == 1) {
            frameBuilder.importance = jsonReader.nextInt();
          } else if (key != 2) {
            jsonReader.skipValue();
          } else {
            String value = jsonReader.nextString();
            if (value == null) {
              throw new NullPointerException("Null name");
            }
            frameBuilder.name = value;
          }
        }
        jsonReader.endObject();
        return frameBuilder.build();
      case 3:
        // Module fields go into the builder's members: name to a, size to c, baseAddress to b and
        // uuid to d.
        v moduleBuilder = new v(11);
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
          String nextName = jsonReader.nextName();
          nextName.getClass();
          char key = 65535;
          int hash = nextName.hashCode();
          if (hash != 3530753) {
            if (hash != 3373707) {
              if (hash != 3601339) {
                if (hash == 1153765347 && nextName.equals("baseAddress")) {
                  key = 3;
                }
              } else if (nextName.equals("uuid")) {
                key = 2;
              }
            } else if (nextName.equals("name")) {
              key = 0;
            }
          } else if (nextName.equals("size")) {
            key = 1;
          }
          if (key == 0) {
            String value = jsonReader.nextString();
            if (value == null) {
              throw new NullPointerException("Null name");
            }
            moduleBuilder.a = value;
          } else if (key == 1) {
            moduleBuilder.c = jsonReader.nextLong();
          } else if (key == 2) {
            // uuid arrives as Base64 text; it is decoded to bytes and read back as a string in
            // TextConstants.CHARSET, so d holds the decoded text rather than the Base64 form.
            byte[] decoded = Base64.decode(jsonReader.nextString(), 2);
            moduleBuilder.d = new String(decoded, TextConstants.CHARSET);
          } else if (key != 3) {
            jsonReader.skipValue();
          } else {
            moduleBuilder.b = jsonReader.nextLong();
          }
        }
        jsonReader.endObject();
        return moduleBuilder.b();
      // Type 4 and every unlisted type read a single frame object.
      case 4:
        return JsonUtil.parseFrame(jsonReader);
      default:
        return JsonUtil.parseFrame(jsonReader);
    }
  }

  @Override
  public final Object apply(Object object) {
    switch (this.type) {
      case 6:
        TextConstants textConstants = (TextConstants) object;
        LogTags.INSTANCE.getClass();
        ObjectAdapter objectAdapter = JsonUtil.encoder;
        objectAdapter.getClass();
        StringWriter stringWriter = new StringWriter();
        try {
          // An IOException here is dropped, so the bytes of whatever text reached the writer are
          // returned.
          objectAdapter.write(textConstants, stringWriter);
        } catch (IOException ignored) {
        }
        return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
      case 9:
        CrashReport crashReport = (CrashReport) object;
        // getClass on the report and on the encoder throws NullPointerException early if either is
        // null.
        crashReport.getClass();
        ReportEncoder reportEncoder = p_2.a;
        reportEncoder.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
          // As with type 6, an IOException is ignored and the bytes written so far are returned.
          reportEncoder.encode(crashReport, byteArrayOutputStream);
        } catch (IOException ignored) {
        }
        return byteArrayOutputStream.toByteArray();
      default:
        com.google.protobuf.p_2 perfMetric = (PerfMetric) object;
        perfMetric.getClass();
        try {
          // The array is sized exactly from h and filled through g_2; it is returned only when R
          // minus S is zero afterwards, otherwise an IllegalStateException reports a short write.
          int size = perfMetric.h(null);
          byte[] bytes = new byte[size];
          com.google.protobuf.g_2 output = new com.google.protobuf.g_2(bytes, size);
          perfMetric.i(output);
          if (output.R - output.S == 0) {
            return bytes;
          }
          throw new IllegalStateException("Did not write as much data as expected.");
        } catch (IOException e) {
          throw new RuntimeException("Serializing " + PerfMetric.class.getName() + " to a byte array threw an IOException (should never happen).", e);
        }
    }
  }

  @Override
  public final Object resolve(Task task) {
    switch (this.type) {
      case 7:
        Object value = com.google.firebase.messaging.j_2.c;
        return 403;
      default:
        Object defaultValue = com.google.firebase.messaging.j_2.c;
        return -1;
    }
  }

  @Override
  public final TaskImpl then(Object object) {
    switch (this.type) {
      case 11:
        ExperimentConfig experimentConfig = (ExperimentConfig) object;
        return TaskFactory.forResult(null);
      default:
        EventDataWrapper eventDataWrapper = (EventDataWrapper) object;
        return TaskFactory.forResult(null);
    }
  }
}
