-- The app's database: made from this script on first start, then left as it is.
CREATE TABLE sureler (id INTEGER PRIMARY KEY, sinif INTEGER NOT NULL, sure_ismi TEXT NOT NULL, arapca TEXT, meal TEXT, tefsir TEXT, sesi TEXT);
CREATE TABLE ayet_sesleri (ses_id INTEGER PRIMARY KEY, sure_ismi TEXT NOT NULL, ses_dosyasi TEXT NOT NULL, ayet_numarasi INTEGER, arapca TEXT);
CREATE TABLE kariler (id INTEGER PRIMARY KEY, isim TEXT, ses_dosyasi TEXT);
CREATE TABLE ayetler (id INTEGER PRIMARY KEY, metin TEXT, kaynak TEXT);
CREATE TABLE hadisler (id INTEGER PRIMARY KEY, metin TEXT, kaynak TEXT);
CREATE TABLE ayarlar (anahtar TEXT PRIMARY KEY, deger INTEGER);
CREATE TABLE tecvit (id INTEGER PRIMARY KEY, metin TEXT);
INSERT INTO sureler VALUES
(1, 5, 'Fatiha Suresi', 'بسم الله الرحمن الرحيم ﴿١﴾ الحمد لله رب العالمين ﴿٢﴾ الرحمن الرحيم ﴿٣﴾ مالك يوم الدين ﴿٤﴾ إياك نعبد وإياك نستعين ﴿٥﴾ اهدنا الصراط المستقيم ﴿٦﴾ صراط الذين أنعمت عليهم غير المغضوب عليهم ولا الضالين ﴿٧﴾', 'Rahmân ve Rahîm olan Allah''ın adıyla. Hamd, âlemlerin Rabbi Allah''a mahsustur. O, Rahmân ve Rahîm''dir. Din gününün sahibidir. Yalnız sana ibadet eder, yalnız senden yardım dileriz. Bizi doğru yola ilet; kendilerine nimet verdiklerinin yoluna; gazaba uğrayanlarınkine ve sapıtanlarınkine değil.', 'Kur''an''ın ilk suresidir ve her namazın her rekâtında okunur. Allah''a hamdi, yalnız O''na kulluğu ve doğru yol için duayı bir arada toplar.', 'fatiha'),
(2, 5, 'Kevser Suresi', 'إنا أعطيناك الكوثر ﴿١﴾ فصل لربك وانحر ﴿٢﴾ إن شانئك هو الأبتر ﴿٣﴾', 'Şüphesiz biz sana Kevser''i verdik. O hâlde Rabbin için namaz kıl ve kurban kes. Asıl soyu kesik olan, sana buğzedendir.', 'Kur''an''ın en kısa suresidir. Peygamberimize verilen bol nimeti müjdeler ve ona karşılık namaz ile kurbanı emreder.', 'kevser'),
(3, 6, 'Fil Suresi', 'ألم تر كيف فعل ربك بأصحاب الفيل ﴿١﴾ ألم يجعل كيدهم في تضليل ﴿٢﴾ وأرسل عليهم طيرا أبابيل ﴿٣﴾ ترميهم بحجارة من سجيل ﴿٤﴾ فجعلهم كعصف مأكول ﴿٥﴾', 'Rabbinin fil sahiplerine ne yaptığını görmedin mi? Onların tuzaklarını boşa çıkarmadı mı? Üzerlerine sürü sürü kuşlar gönderdi. O kuşlar onlara pişmiş çamurdan taşlar atıyordu. Sonunda onları yenilmiş ekin yaprağı gibi yaptı.', 'Kâbe''yi yıkmak için fillerle gelen ordunun Allah''ın gönderdiği kuşlarla yok edilişini anlatır.', 'fil'),
(4, 6, 'Kureyş Suresi', 'لإيلاف قريش ﴿١﴾ إيلافهم رحلة الشتاء والصيف ﴿٢﴾ فليعبدوا رب هذا البيت ﴿٣﴾ الذي أطعمهم من جوع وآمنهم من خوف ﴿٤﴾', 'Kureyş''i alıştırdığı için, onları kış ve yaz yolculuğuna alıştırdığı için, bu evin Rabbine ibadet etsinler. O Rab ki onları açlıktan doyurdu ve korkudan emin kıldı.', 'Kureyş''e verilen güven ve rızık nimetlerini hatırlatır ve bu nimetlerin sahibine kulluğa çağırır.', 'kureys'),
(5, 7, 'Maun Suresi', 'أرأيت الذي يكذب بالدين ﴿١﴾ فذلك الذي يدع اليتيم ﴿٢﴾ ولا يحض على طعام المسكين ﴿٣﴾ فويل للمصلين ﴿٤﴾ الذين هم عن صلاتهم ساهون ﴿٥﴾ الذين هم يراءون ﴿٦﴾ ويمنعون الماعون ﴿٧﴾', 'Dini yalanlayanı gördün mü? İşte o, yetimi itip kakar. Yoksulu doyurmaya teşvik etmez. Yazıklar olsun o namaz kılanlara ki, onlar namazlarını ciddiye almazlar. Onlar gösteriş yaparlar ve en küçük yardımı bile engellerler.', 'İbadetin gösterişten uzak olması gerektiğini, yetime ve yoksula sahip çıkmanın imanın gereği olduğunu öğretir.', 'maun'),
(6, 7, 'Kâfirun Suresi', 'قل يا أيها الكافرون ﴿١﴾ لا أعبد ما تعبدون ﴿٢﴾ ولا أنتم عابدون ما أعبد ﴿٣﴾ ولا أنا عابد ما عبدتم ﴿٤﴾ ولا أنتم عابدون ما أعبد ﴿٥﴾ لكم دينكم ولي دين ﴿٦﴾', 'De ki: Ey kâfirler! Ben sizin taptıklarınıza tapmam. Siz de benim taptığıma tapacak değilsiniz. Ben de sizin taptıklarınıza tapacak değilim. Siz de benim taptığıma tapacak değilsiniz. Sizin dininiz size, benim dinim banadır.', 'Tevhit inancının hiçbir karışıklığa yer vermediğini ve inançta zorlama olmadığını bildirir.', 'kafirun'),
(7, 8, 'Nasr Suresi', 'إذا جاء نصر الله والفتح ﴿١﴾ ورأيت الناس يدخلون في دين الله أفواجا ﴿٢﴾ فسبح بحمد ربك واستغفره إنه كان توابا ﴿٣﴾', 'Allah''ın yardımı ve fetih geldiğinde ve insanların bölük bölük Allah''ın dinine girdiklerini gördüğünde, Rabbini hamd ile tesbih et ve O''ndan bağışlanma dile. Çünkü O, tövbeleri çok kabul edendir.', 'Mekke''nin fethini ve insanların İslam''a akın akın girişini müjdeler; başarının ardından şükür ve istiğfarı öğütler.', 'nasr'),
(8, 8, 'Tebbet Suresi', 'تبت يدا أبي لهب وتب ﴿١﴾ ما أغنى عنه ماله وما كسب ﴿٢﴾ سيصلى نارا ذات لهب ﴿٣﴾ وامرأته حمالة الحطب ﴿٤﴾ في جيدها حبل من مسد ﴿٥﴾', 'Ebu Leheb''in iki eli kurusun; kurudu da. Malı ve kazandıkları ona fayda vermedi. O, alevli bir ateşe girecektir. Odun hamalı olarak karısı da. Boynunda hurma lifinden bükülmüş bir ip olduğu hâlde.', 'Peygamberimize düşmanlık eden Ebu Leheb ile karısının akıbetini haber verir; malın ve soyun insanı kurtarmayacağını anlatır.', 'tebbet'),
(9, 9, 'İhlas Suresi', 'قل هو الله أحد ﴿١﴾ الله الصمد ﴿٢﴾ لم يلد ولم يولد ﴿٣﴾ ولم يكن له كفوا أحد ﴿٤﴾', 'De ki: O Allah birdir. Allah Samed''dir; her şey O''na muhtaçtır, O hiçbir şeye muhtaç değildir. O doğurmamış ve doğmamıştır. Hiçbir şey O''nun dengi değildir.', 'Allah''ın birliğini en özlü biçimde anlatır; bu yüzden Kur''an''ın üçte birine denk tutulmuştur.', 'ihlas'),
(10, 9, 'Felak Suresi', 'قل أعوذ برب الفلق ﴿١﴾ من شر ما خلق ﴿٢﴾ ومن شر غاسق إذا وقب ﴿٣﴾ ومن شر النفاثات في العقد ﴿٤﴾ ومن شر حاسد إذا حسد ﴿٥﴾', 'De ki: Yarattığı şeylerin kötülüğünden, karanlığı çöktüğü zaman gecenin kötülüğünden, düğümlere üfleyenlerin kötülüğünden ve haset ettiği zaman hasetçinin kötülüğünden sabahın Rabbine sığınırım.', 'Dışarıdan gelebilecek kötülüklere karşı Allah''a sığınmayı öğretir.', 'felak'),
(11, 10, 'Nas Suresi', 'قل أعوذ برب الناس ﴿١﴾ ملك الناس ﴿٢﴾ إله الناس ﴿٣﴾ من شر الوسواس الخناس ﴿٤﴾ الذي يوسوس في صدور الناس ﴿٥﴾ من الجنة والناس ﴿٦﴾', 'De ki: İnsanların kalplerine vesvese veren, Allah anıldığında sinip kaçan cin ve insan şeytanlarının kötülüğünden, insanların Rabbine, insanların Melik''ine, insanların İlah''ına sığınırım.', 'Kur''an''ın son suresidir; insanın içine düşen kötü düşüncelere karşı Allah''a sığınmayı öğretir.', 'nas'),
(12, 10, 'Asr Suresi', 'والعصر ﴿١﴾ إن الإنسان لفي خسر ﴿٢﴾ إلا الذين آمنوا وعملوا الصالحات وتواصوا بالحق وتواصوا بالصبر ﴿٣﴾', 'Asra yemin olsun ki insan gerçekten ziyan içindedir. Ancak iman edip salih ameller işleyenler, birbirlerine hakkı tavsiye edenler ve sabrı tavsiye edenler başka.', 'Zamanın değerini hatırlatır; kurtuluşun iman, salih amel, hakkı ve sabrı tavsiye etmekle olduğunu bildirir.', 'asr'),
(13, 11, 'Kadir Suresi', 'إنا أنزلناه في ليلة القدر ﴿١﴾ وما أدراك ما ليلة القدر ﴿٢﴾ ليلة القدر خير من ألف شهر ﴿٣﴾ تنزل الملائكة والروح فيها بإذن ربهم من كل أمر ﴿٤﴾ سلام هي حتى مطلع الفجر ﴿٥﴾', 'Şüphesiz biz onu Kadir gecesinde indirdik. Kadir gecesinin ne olduğunu sen nereden bileceksin? Kadir gecesi bin aydan daha hayırlıdır. O gecede melekler ve Ruh, Rablerinin izniyle her iş için iner dururlar. O gece, tan yeri ağarıncaya kadar bir esenliktir.', 'Kur''an''ın indirilmeye başlandığı Kadir gecesinin değerini anlatır.', 'kadir'),
(14, 11, 'Hümeze Suresi', 'ويل لكل همزة لمزة ﴿١﴾ الذي جمع مالا وعدده ﴿٢﴾ يحسب أن ماله أخلده ﴿٣﴾ كلا لينبذن في الحطمة ﴿٤﴾ وما أدراك ما الحطمة ﴿٥﴾ نار الله الموقدة ﴿٦﴾ التي تطلع على الأفئدة ﴿٧﴾ إنها عليهم مؤصدة ﴿٨﴾ في عمد ممددة ﴿٩﴾', 'Arkadan çekiştiren, yüze karşı eğlenen her kişinin vay hâline! O, mal toplayıp onu sayıp durur. Malının kendisini ebedî kılacağını sanır. Hayır! Andolsun o, Hutame''ye atılacaktır. Hutame''nin ne olduğunu sen nereden bileceksin? O, Allah''ın tutuşturulmuş ateşidir. O ateş yüreklere işler. Uzatılmış sütunlar içinde onların üzerine kapatılmıştır.', 'Gıybeti, alayı ve mala tapmayı kınar; bunların sonunun hüsran olduğunu bildirir.', 'humeze'),
(15, 12, 'Tekâsür Suresi', 'ألهاكم التكاثر ﴿١﴾ حتى زرتم المقابر ﴿٢﴾ كلا سوف تعلمون ﴿٣﴾ ثم كلا سوف تعلمون ﴿٤﴾ كلا لو تعلمون علم اليقين ﴿٥﴾ لترون الجحيم ﴿٦﴾ ثم لترونها عين اليقين ﴿٧﴾ ثم لتسألن يومئذ عن النعيم ﴿٨﴾', 'Çoklukla övünmek sizi o kadar oyaladı ki, sonunda kabirlere gittiniz. Hayır, yakında bileceksiniz! Yine hayır, yakında bileceksiniz! Hayır, kesin bir bilgiyle bilseydiniz! Cehennemi mutlaka göreceksiniz. Sonra onu gözünüzle kesin olarak göreceksiniz. Sonra o gün nimetlerden elbette sorguya çekileceksiniz.', 'Dünya malıyla övünmenin insanı asıl amacından alıkoyduğunu, verilen her nimetin hesabının sorulacağını hatırlatır.', 'tekasur'),
(16, 12, 'Duha Suresi', 'والضحى ﴿١﴾ والليل إذا سجى ﴿٢﴾ ما ودعك ربك وما قلى ﴿٣﴾ وللآخرة خير لك من الأولى ﴿٤﴾ ولسوف يعطيك ربك فترضى ﴿٥﴾ ألم يجدك يتيما فآوى ﴿٦﴾ ووجدك ضالا فهدى ﴿٧﴾ ووجدك عائلا فأغنى ﴿٨﴾ فأما اليتيم فلا تقهر ﴿٩﴾ وأما السائل فلا تنهر ﴿١٠﴾ وأما بنعمة ربك فحدث ﴿١١﴾', 'Kuşluk vaktine ve sükûna erdiği zaman geceye yemin olsun ki Rabbin seni bırakmadı ve sana darılmadı. Elbette ahiret senin için dünyadan daha hayırlıdır. Rabbin sana verecek, sen de razı olacaksın. O seni yetim bulup barındırmadı mı? Seni yolunu arar bulup doğru yola iletmedi mi? Seni fakir bulup zengin etmedi mi? O hâlde yetimi ezme, isteyeni azarlama ve Rabbinin nimetini anlat.', 'Peygamberimizi teselli eder; yetimi korumayı, isteyeni kırmamayı ve nimeti anlatmayı öğütler.', 'duha');
INSERT INTO ayet_sesleri VALUES
(1, 'kevser', 'kevser_1', 1, 'إنا أعطيناك الكوثر'),
(2, 'kevser', 'kevser_2', 2, 'فصل لربك وانحر'),
(3, 'kevser', 'kevser_3', 3, 'إن شانئك هو الأبتر'),
(4, 'kureys', 'kureys_1', 1, 'لإيلاف قريش'),
(5, 'kureys', 'kureys_2', 2, 'إيلافهم رحلة الشتاء والصيف'),
(6, 'kureys', 'kureys_3', 3, 'فليعبدوا رب هذا البيت'),
(7, 'kureys', 'kureys_4', 4, 'الذي أطعمهم من جوع وآمنهم من خوف'),
(8, 'kafirun', 'kafirun_1', 1, 'قل يا أيها الكافرون'),
(9, 'kafirun', 'kafirun_2', 2, 'لا أعبد ما تعبدون'),
(10, 'kafirun', 'kafirun_3', 3, 'ولا أنتم عابدون ما أعبد'),
(11, 'kafirun', 'kafirun_4', 4, 'ولا أنا عابد ما عبدتم'),
(12, 'kafirun', 'kafirun_5', 5, 'ولا أنتم عابدون ما أعبد'),
(13, 'kafirun', 'kafirun_6', 6, 'لكم دينكم ولي دين'),
(14, 'nasr', 'nasr_1', 1, 'إذا جاء نصر الله والفتح'),
(15, 'nasr', 'nasr_2', 2, 'ورأيت الناس يدخلون في دين الله أفواجا'),
(16, 'nasr', 'nasr_3', 3, 'فسبح بحمد ربك واستغفره إنه كان توابا'),
(17, 'ihlas', 'ihlas_1', 1, 'قل هو الله أحد'),
(18, 'ihlas', 'ihlas_2', 2, 'الله الصمد'),
(19, 'ihlas', 'ihlas_3', 3, 'لم يلد ولم يولد'),
(20, 'ihlas', 'ihlas_4', 4, 'ولم يكن له كفوا أحد'),
(21, 'asr', 'asr_1', 1, 'والعصر'),
(22, 'asr', 'asr_2', 2, 'إن الإنسان لفي خسر'),
(23, 'asr', 'asr_3', 3, 'إلا الذين آمنوا وعملوا الصالحات وتواصوا بالحق وتواصوا بالصبر'),
(24, 'kadir', 'kadir_1', 1, 'إنا أنزلناه في ليلة القدر'),
(25, 'kadir', 'kadir_2', 2, 'وما أدراك ما ليلة القدر'),
(26, 'kadir', 'kadir_3', 3, 'ليلة القدر خير من ألف شهر'),
(27, 'kadir', 'kadir_4', 4, 'تنزل الملائكة والروح فيها بإذن ربهم من كل أمر'),
(28, 'kadir', 'kadir_5', 5, 'سلام هي حتى مطلع الفجر'),
(29, 'tekasur', 'tekasur_1', 1, 'ألهاكم التكاثر'),
(30, 'tekasur', 'tekasur_2', 2, 'حتى زرتم المقابر'),
(31, 'tekasur', 'tekasur_3', 3, 'كلا سوف تعلمون'),
(32, 'tekasur', 'tekasur_4', 4, 'ثم كلا سوف تعلمون'),
(33, 'tekasur', 'tekasur_5', 5, 'كلا لو تعلمون علم اليقين'),
(34, 'tekasur', 'tekasur_6', 6, 'لترون الجحيم'),
(35, 'tekasur', 'tekasur_7', 7, 'ثم لترونها عين اليقين'),
(36, 'tekasur', 'tekasur_8', 8, 'ثم لتسألن يومئذ عن النعيم');
INSERT INTO kariler VALUES
(1, 'Abdulbasit Abdussamed', 'kari_abdulbasit'),
(2, 'Mahmud Halil el-Husari', 'kari_husari'),
(3, 'Muhammed Sıddık el-Minşavi', 'kari_minsavi'),
(4, 'Mustafa İsmail', 'kari_mustafa_ismail'),
(5, 'Mişari Raşid el-Afasi', 'kari_afasi'),
(6, 'Abdurrahman es-Sudeys', 'kari_sudeys');
INSERT INTO ayetler VALUES
(1, 'Şüphesiz Allah, adaleti, iyilik yapmayı, yakınlara yardım etmeyi emreder; hayâsızlığı, fenalığı ve azgınlığı yasaklar. O, düşünüp tutasınız diye size öğüt veriyor.', 'Nahl Suresi, 90. ayet'),
(2, 'Allah hiç kimseye gücünün yeteceğinden fazlasını yüklemez.', 'Bakara Suresi, 286. ayet'),
(3, 'Şüphesiz her zorlukla beraber bir kolaylık vardır.', 'İnşirah Suresi, 6. ayet');
INSERT INTO hadisler VALUES
(1, 'Ameller ancak niyetlere göredir.', 'Buhârî, Bed''ü''l-vahy, 1'),
(2, 'Sizin en hayırlınız Kur''an''ı öğrenen ve öğretendir.', 'Buhârî, Fezâilü''l-Kur''ân, 21'),
(3, 'Kolaylaştırınız, zorlaştırmayınız; müjdeleyiniz, nefret ettirmeyiniz.', 'Buhârî, İlim, 11');
INSERT INTO ayarlar VALUES ('arapca', 24), ('meal', 18), ('tefsir', 16);
INSERT INTO tecvit VALUES
(1, 'Tecvit, Kur''an harflerini mahreçlerinden ve sıfatlarına uygun olarak, güzel ve doğru okuma ilmidir.'),
(2, 'Mahreç, harfin ağızdan çıktığı yerdir. Harfler boğazdan, dilden, dudaklardan ve genizden çıkar.'),
(3, 'Sıfat, harfin çıkarken taşıdığı özelliktir: kalınlık, incelik, sertlik, yumuşaklık gibi.'),
(4, 'Med-i tabii: Med harfinden sonra sebep yoksa harf bir elif miktarı uzatılır. Örnek: قال'),
(5, 'Med-i muttasıl: Med harfinden sonra aynı kelimede hemze gelirse dört elif miktarı uzatılır. Örnek: جاء'),
(6, 'Med-i munfasıl: Med harfinden sonra ayrı kelimede hemze gelirse iki ile dört elif arası uzatılır. Örnek: إنا أعطيناك'),
(7, 'Med-i lazım: Med harfinden sonra sükûn ya da şedde gelirse dört elif miktarı uzatılır. Örnek: الضالين'),
(8, 'Med-i arız: Med harfinden sonra gelen harf durak sebebiyle sakin olursa bir ile dört elif arası uzatılır. Örnek: العالمين'),
(9, 'Med-i lin: Üstünlü harften sonra sakin vav ya da ye gelir ve vakfedilirse uzatılabilir. Örnek: قريش'),
(10, 'Med-i ivaz: Kelime sonundaki iki üstün üzerinde durulursa bir üstün gibi bir elif miktarı okunur. Örnek: أفواجا'),
(11, 'İzhar: Tenvin ya da sakin nundan sonra boğaz harflerinden biri gelirse nun açıkça okunur. Örnek: من خوف'),
(12, 'İdğam maal ğunne: Tenvin ya da sakin nundan sonra ي ن م و harflerinden biri gelirse nun genizden okunarak katılır.'),
(13, 'İdğam bila ğunne: Tenvin ya da sakin nundan sonra ل ya da ر gelirse nun gunnesiz olarak bu harfe katılır.'),
(14, 'İklab: Tenvin ya da sakin nundan sonra ب gelirse nun, م sesine çevrilerek genizden okunur.'),
(15, 'İhfa: Tenvin ya da sakin nundan sonra on beş ihfa harfinden biri gelirse nun gizlenerek genizden okunur.'),
(16, 'İzhar-ı şefevi: Sakin mimden sonra ب ve م dışında bir harf gelirse mim açıkça okunur.'),
(17, 'İhfa-i şefevi: Sakin mimden sonra ب gelirse mim gizlenerek genizden okunur. Örnek: ترميهم بحجارة'),
(18, 'Kalkale: ق ط ب ج د harfleri sakin olunca sesin yankılanarak okunmasıdır.'),
(19, 'Ra harfi üstünlü ya da ötreli olunca kalın, esreli olunca ince okunur.'),
(20, 'Lafzatullah: Allah lafzından önceki harf üstünlü ya da ötreli ise lam kalın, esreli ise ince okunur.');
